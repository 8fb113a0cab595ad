package com.daltelor.muchbetter.dagger

import android.app.Application
import com.daltelor.muchbetter.analytics.Analytics
import com.daltelor.muchbetter.analytics.AnalyticsService
import com.daltelor.muchbetter.api.ApiClient
import com.daltelor.muchbetter.api.PicassoClient
import com.daltelor.muchbetter.api.auth.AuthService
import com.daltelor.muchbetter.api.config.ConfigService
import com.daltelor.muchbetter.api.marketing.MarketingService
import com.daltelor.muchbetter.api.wallet.DevicesService
import com.daltelor.muchbetter.api.wallet.WalletService
import com.daltelor.muchbetter.persistence.PreferencesService
import com.daltelor.muchbetter.persistence.PreferencesServiceImpl
import com.squareup.picasso.Picasso as t
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Pulls in the ViewModelProvider.Factory binding, so anything built from this module can inject
 * the factory.
 */
@Module(includes = [ViewModelBuilderModule::class])
abstract class ApplicationModule {

    /**
     * With the scope, every PreferencesService request in one component gets the same
     * PreferencesServiceImpl.
     */
    @Binds
    @ApplicationScope
    abstract fun bindPreferencesService(preferencesService: PreferencesServiceImpl): PreferencesService

    @Module
    companion object {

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

        @Provides
        @ApplicationScope
        @JvmStatic
        fun providePicasso(application: Application): t = PicassoClient(application).createPicassoClient()

        /**
         * Analytics is an object. apply runs init with the application and returns that same
         * object, and the scope limits init to once per component.
         */
        @Provides
        @ApplicationScope
        @JvmStatic
        fun provideAnalyticsService(application: Application): AnalyticsService = Analytics.apply { Analytics.init(application) }
    }
}
