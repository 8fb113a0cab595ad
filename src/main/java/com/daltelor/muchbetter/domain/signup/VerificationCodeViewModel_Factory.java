/*
 * Builds VerificationCodeViewModel objects from an AuthService, a LoginHelper and a Cache. create
 * stores one provider per dependency, since the constructor is private. get() asks each provider
 * for a value, casts it and passes the three to newInstance in constructor order. newInstance is
 * static, so callers holding ready dependencies can skip the factory.
 */
package com.daltelor.muchbetter.domain.signup;

import com.daltelor.muchbetter.api.auth.AuthService;
import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.util.LoginHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VerificationCodeViewModel_Factory implements Factory {
  private final Provider authServiceProvider;

  private final Provider loginHelperProvider;

  private final Provider cacheProvider;

  private VerificationCodeViewModel_Factory(Provider authServiceProvider, Provider loginHelperProvider,
      Provider cacheProvider) {
    this.authServiceProvider = authServiceProvider;
    this.loginHelperProvider = loginHelperProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    // Provider order here must match the constructor: auth service, login helper, cache. A binding
    // of the wrong type surfaces at this point as a ClassCastException.
    return newInstance((AuthService) authServiceProvider.get(), (LoginHelper) loginHelperProvider.get(),
        (Cache) cacheProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(
      Provider authServiceProvider, Provider loginHelperProvider,
      Provider cacheProvider) {
    return new VerificationCodeViewModel_Factory(authServiceProvider, loginHelperProvider, cacheProvider);
  }

  public static VerificationCodeViewModel newInstance(AuthService authService,
      LoginHelper loginHelper, Cache cache) {
    return new VerificationCodeViewModel(authService, loginHelper, cache);
  }
}
