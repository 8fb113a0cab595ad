/*
 * Binds ViewModelFactory as the ViewModelProvider.Factory, so injecting the interface yields that
 * factory.
 */
package com.daltelor.muchbetter.dagger

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelBuilderModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
