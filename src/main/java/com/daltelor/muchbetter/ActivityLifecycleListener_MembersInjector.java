/*
 * Copies one value from each provider into ActivityLifecycleListener's fields. injectMembers calls
 * get() on the cache-refresher provider, then on the wallet provider, and passes each value to a
 * static setter that can also be called on its own. The setters assign the fields directly, so
 * those fields cannot be private.
 */
package com.daltelor.muchbetter;

import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.CacheRefresher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ActivityLifecycleListener's cacheRefresher and walletApi fields from their providers.
 */
public final class ActivityLifecycleListener_MembersInjector implements MembersInjector<ActivityLifecycleListener> {
  private final Provider<CacheRefresher> cacheRefresherProvider;

  private final Provider<WalletService> walletApiProvider;

  public ActivityLifecycleListener_MembersInjector(Provider<CacheRefresher> cacheRefresherProvider,
      Provider<WalletService> walletApiProvider) {
    this.cacheRefresherProvider = cacheRefresherProvider;
    this.walletApiProvider = walletApiProvider;
  }

  public static MembersInjector<ActivityLifecycleListener> create(
      Provider<CacheRefresher> cacheRefresherProvider, Provider<WalletService> walletApiProvider) {
    return new ActivityLifecycleListener_MembersInjector(cacheRefresherProvider, walletApiProvider);
  }

  @Override
  public void injectMembers(ActivityLifecycleListener instance) {
    // No provider is asked for a value until this point, so creating the injector builds neither a
    // CacheRefresher nor a WalletService.
    injectCacheRefresher(instance, cacheRefresherProvider.get());
    injectWalletApi(instance, walletApiProvider.get());
  }

  public static void injectCacheRefresher(ActivityLifecycleListener instance,
      CacheRefresher cacheRefresher) {
    instance.cacheRefresher = cacheRefresher;
  }

  public static void injectWalletApi(ActivityLifecycleListener instance, WalletService walletApi) {
    instance.walletApi = walletApi;
  }
}
