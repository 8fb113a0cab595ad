package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import unnamed.Provider3;

/**
 * Builds a ResetPasscodeViewModel from three providers and asks each provider again on every get()
 * call.
 */
public final class ResetPasscodeViewModel_Factory implements Provider3 {
  private final Provider3 authServiceProvider;

  private final Provider3 preferencesServiceProvider;

  private final Provider3 analyticsServiceProvider;

  private ResetPasscodeViewModel_Factory(Provider3 authServiceProvider, Provider3 preferencesServiceProvider,
      Provider3 analyticsServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ResetPasscodeViewModel get() {
    // Arguments go in constructor order: auth, preferences, analytics. A provider that yields
    // another type makes its cast throw ClassCastException.
    return newInstance((AuthService) authServiceProvider.get(),
        (PreferencesService) preferencesServiceProvider.get(),
        (AnalyticsService) analyticsServiceProvider.get());
  }

  public static ResetPasscodeViewModel_Factory create(Provider3 authServiceProvider, Provider3 preferencesServiceProvider, Provider3 analyticsServiceProvider) {
    return new ResetPasscodeViewModel_Factory(authServiceProvider, preferencesServiceProvider, analyticsServiceProvider);
  }

  /**
   * Skips the providers, so the caller supplies the three services directly.
   */
  public static ResetPasscodeViewModel newInstance(AuthService authService,
      PreferencesService preferencesService, AnalyticsService analyticsService) {
    return new ResetPasscodeViewModel(authService, preferencesService, analyticsService);
  }
}
