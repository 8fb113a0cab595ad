/*
 * Supplies the objects handed out by a Dagger component marked with ApplicationScope. The five API
 * services are built by one injected ApiClient and Picasso by a PicassoClient, while
 * PreferencesService, Cache and AnalyticsService are fetched from the running Application rather
 * than built here. Every provider carries ApplicationScope, so each runs at most once per
 * component and later injections get the same instance. Including ViewModelBuilderModule adds the
 * ViewModelProvider.Factory binding to the same graph.
 */
package com.daltelor.muchbetter.dagger

import android.app.Application
import com.daltelor.muchbetter.ActivityLifecycleListener
import com.daltelor.muchbetter.MuchBetterApp
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.ApiClient
import com.daltelor.muchbetter.api.PicassoClient
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.wallet.DevicesService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.Cache
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.util.AnalyticsEntryPoint
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import dagger.hilt.android.EntryPointAccessors

@Module(includes = [ViewModelBuilderModule::class])
abstract class ApplicationModule {

    /**
     * Providers sit in a companion module marked JvmStatic so Dagger can call them as static
     * methods without an instance of the abstract class.
     */
    @Module
    companion object {

        /**
         * The PreferencesService and Cache of the Hilt singleton component, so that this graph's
         * screens read and write the same preferences and session as the rest of the app.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun providePreferencesService(application: Application): PreferencesService = (application as MuchBetterApp).preferencesService

        /**
         * Reads the Cache through the CacheEntryPoint nested in ActivityLifecycleListener; the
         * scope keeps the first result for every later injection in this component.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideCache(application: Application): Cache = EntryPointAccessors.fromApplication(application, ActivityLifecycleListener.CacheEntryPoint::class.java).getCache()

        /**
         * Each API service provider below calls a different factory method on the one ApiClient
         * the graph supplies.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideAuthApiService(apiClient: ApiClient): AuthService = apiClient.createAuthApiService()

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideWalletApiService(apiClient: ApiClient): WalletService = apiClient.createWalletApiService()

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideMarketingService(apiClient: ApiClient): MarketingService = apiClient.createMarketingService()

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideConfigService(apiClient: ApiClient): ConfigService = apiClient.createConfigService()

        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideDevicesService(apiClient: ApiClient): DevicesService = apiClient.createDevicesService()

        /**
         * A new PicassoClient is made on each call, but the scope means the call happens once per
         * component.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun providePicasso(application: Application): Picasso = PicassoClient(application).createPicassoClient()

        /**
         * The Hilt singleton component's AnalyticsService, the one every other screen tracks with.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideAnalyticsService(application: Application): AnalyticsService = EntryPointAccessors.fromApplication(application, AnalyticsEntryPoint::class.java).getAnalyticsService()
    }
}
