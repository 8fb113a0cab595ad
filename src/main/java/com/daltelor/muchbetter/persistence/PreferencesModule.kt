/*
 * Binds DefaultPreferencesService as the singleton PreferencesService for Dagger injection.
 */
package com.daltelor.muchbetter.persistence

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class PreferencesModule {
    @Singleton
    @Binds
    abstract fun bindPreferencesService(defaultPreferencesService: DefaultPreferencesService): PreferencesService
}
