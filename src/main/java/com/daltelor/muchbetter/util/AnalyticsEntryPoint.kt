/*
 * Exposes AnalyticsService from Hilt's singleton component to code that Hilt does not inject, such
 * as BranchUtil.
 */
package com.daltelor.muchbetter.util

import com.daltelor.muchbetter.analytics.AnalyticsService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    fun getAnalyticsService(): AnalyticsService
}
