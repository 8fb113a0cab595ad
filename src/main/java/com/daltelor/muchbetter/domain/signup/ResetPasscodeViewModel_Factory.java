/*
 * Builds ResetPasscodeViewModel instances for Dagger. The factory holds one provider for each
 * constructor dependency. Each get() call asks every provider for a value, casts it to its service
 * type and passes all three to newInstance, which calls the constructor. Wiring code must go
 * through create because the constructor is private.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasscodeViewModel_Factory implements Factory {
  /**
   * The three provider fields are raw Providers. A wrongly bound dependency therefore fails at the
   * casts in get(), with a ClassCastException when the view model is built.
   */
  private final Provider authServiceProvider;

  private final Provider preferencesServiceProvider;

  private final Provider analyticsServiceProvider;

  private ResetPasscodeViewModel_Factory(Provider authServiceProvider, Provider preferencesServiceProvider,
      Provider analyticsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ResetPasscodeViewModel get() {
    // Arguments are fetched in constructor order: auth, preferences, analytics. Each provider is
    // asked again on every call, so whether instances are shared depends on how each provider is
    // scoped.
    return newInstance((AuthService) authServiceProvider.get(),
        (PreferencesService) preferencesServiceProvider.get(),
        (AnalyticsService) analyticsServiceProvider.get());
  }

  public static ResetPasscodeViewModel_Factory create(Provider authServiceProvider, Provider preferencesServiceProvider, Provider analyticsServiceProvider) {
    return new ResetPasscodeViewModel_Factory(authServiceProvider, preferencesServiceProvider, analyticsServiceProvider);
  }

  /**
   * Being static, this lets a caller that already holds the three services build the view model
   * without a factory instance.
   */
  public static ResetPasscodeViewModel newInstance(AuthService authService,
      PreferencesService preferencesService, AnalyticsService analyticsService) {
    return new ResetPasscodeViewModel(authService, preferencesService, analyticsService);
  }
}
