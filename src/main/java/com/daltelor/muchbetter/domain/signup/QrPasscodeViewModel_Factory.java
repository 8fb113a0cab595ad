/*
 * Builds QrPasscodeViewModel objects from an auth service and a preferences service. get pulls
 * both dependencies from their providers at call time and passes them to newInstance, which only
 * calls the constructor. create wraps two providers into a factory, while newInstance serves
 * callers that already hold both dependencies.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrPasscodeViewModel_Factory implements Factory<QrPasscodeViewModel> {
  private final Provider<AuthService> authServiceProvider;

  private final Provider<PreferencesService> preferencesServiceProvider;

  public QrPasscodeViewModel_Factory(Provider<AuthService> authServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    this.authServiceProvider = authServiceProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  @Override
  public QrPasscodeViewModel get() {
    // Both dependencies are fetched on every get, the auth service before the preferences service,
    // so each view model receives whatever the providers give at that moment.
    return newInstance(authServiceProvider.get(), preferencesServiceProvider.get());
  }

  public static QrPasscodeViewModel_Factory create(Provider<AuthService> authServiceProvider,
      Provider<PreferencesService> preferencesServiceProvider) {
    return new QrPasscodeViewModel_Factory(authServiceProvider, preferencesServiceProvider);
  }

  public static QrPasscodeViewModel newInstance(AuthService authService,
      PreferencesService preferencesService) {
    return new QrPasscodeViewModel(authService, preferencesService);
  }
}
