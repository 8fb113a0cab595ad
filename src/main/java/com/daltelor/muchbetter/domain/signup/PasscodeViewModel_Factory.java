/*
 * Builds PasscodeViewModel instances from seven providers, one for each constructor dependency.
 * create only stores the providers and does not resolve them. Each get() asks every provider for a
 * value and passes the values in constructor order to newInstance, which calls the
 * PasscodeViewModel constructor. Because get() resolves the providers again on every call, whether
 * two view models share a dependency depends on the providers supplied, not on this class.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.CacheRefresher;
import com.daltelor.muchbetter.persistence.PreferencesService;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasscodeViewModel_Factory implements Factory {
    private final Provider cacheProvider;
    private final Provider cacheRefresherProvider;
    private final Provider authServiceProvider;
    /**
     * Despite its name, this provider supplies the WalletService argument.
     */
    private final Provider walletApiProvider;
    private final Provider preferencesServiceProvider;
    private final Provider loginHelperProvider;
    private final Provider analyticsServiceProvider;

    private PasscodeViewModel_Factory(Provider cacheProvider, Provider cacheRefresherProvider, Provider authServiceProvider, Provider walletApiProvider, Provider preferencesServiceProvider, Provider loginHelperProvider, Provider analyticsServiceProvider) {
        this.cacheProvider = cacheProvider;
        this.cacheRefresherProvider = cacheRefresherProvider;
        this.authServiceProvider = authServiceProvider;
        this.walletApiProvider = walletApiProvider;
        this.preferencesServiceProvider = preferencesServiceProvider;
        this.loginHelperProvider = loginHelperProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    /**
     * The arguments must follow the field order; swapping two raw Provider arguments still
     * compiles but makes a cast in get() fail.
     */
    public static PasscodeViewModel_Factory create(Provider cacheProvider, Provider cacheRefresherProvider, Provider authServiceProvider, Provider walletApiProvider, Provider preferencesServiceProvider, Provider loginHelperProvider, Provider analyticsServiceProvider) {
        return new PasscodeViewModel_Factory(cacheProvider, cacheRefresherProvider, authServiceProvider, walletApiProvider, preferencesServiceProvider, loginHelperProvider, analyticsServiceProvider);
    }

    /**
     * Static route that builds the view model directly when all seven dependencies are already
     * available.
     */
    public static PasscodeViewModel newInstance(Cache cache, CacheRefresher cacheRefresher, AuthService authService, WalletService walletService, PreferencesService preferencesService, LoginHelper loginHelper, AnalyticsService analyticsService) {
        return new PasscodeViewModel(cache, cacheRefresher, authService, walletService, preferencesService, loginHelper, analyticsService);
    }

    @Override
    public PasscodeViewModel get() {
        // Providers are queried from left to right, cache first and analytics last; a provider
        // returning the wrong type throws ClassCastException before the view model is built.
        return newInstance((Cache)this.cacheProvider.get(), (CacheRefresher)this.cacheRefresherProvider.get(), (AuthService)this.authServiceProvider.get(), (WalletService)this.walletApiProvider.get(), (PreferencesService)this.preferencesServiceProvider.get(), (LoginHelper)this.loginHelperProvider.get(), (AnalyticsService)this.analyticsServiceProvider.get());
    }
}
