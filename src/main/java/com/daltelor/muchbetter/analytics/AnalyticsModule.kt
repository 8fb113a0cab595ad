/*
 * Dagger module that binds AnalyticsService to its DefaultAnalyticsService implementation.
 */
package com.daltelor.muchbetter.analytics

import dagger.Binds
import dagger.Module

@Module
abstract class AnalyticsModule {
    @Binds
    abstract fun bindAnalyticsService(analyticsService: DefaultAnalyticsService): AnalyticsService
}
