/*
 * Fills VerificationRequiredActivity's cache, walletService and analyticsService fields from three
 * Dagger providers. create only stores the providers. injectMembers then draws one value from
 * each, in cache, wallet and analytics order, and passes it to a static setter that assigns the
 * field directly. The static setters can also be called alone by code that already holds the
 * values.
 */
package com.daltelor.muchbetter.domain.idVerify;

import com.daltelor.muchbetter.analytics.AnalyticsService;
import com.daltelor.muchbetter.api.wallet.WalletService;
import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerificationRequiredActivity_MembersInjector implements MembersInjector {
  private final Provider cacheProvider;

  private final Provider walletServiceProvider;

  private final Provider analyticsServiceProvider;

  private VerificationRequiredActivity_MembersInjector(Provider cacheProvider,
      Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.walletServiceProvider = walletServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each provider's get is called here, so the binding's scope decides whether the activity
   * receives a shared object or a new one. A provider that yields another type makes the cast
   * throw ClassCastException.
   */
  public void injectMembers(VerificationRequiredActivity instance) {
    injectCache(instance, (Cache) cacheProvider.get());
    injectWalletService(instance, (WalletService) walletServiceProvider.get());
    injectAnalyticsService(instance, (AnalyticsService) analyticsServiceProvider.get());
  }

  /**
   * Casts the untyped MembersInjector argument; any object that is not a
   * VerificationRequiredActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((VerificationRequiredActivity) instance);
  }

  public static MembersInjector create(
      Provider cacheProvider, Provider walletServiceProvider,
      Provider analyticsServiceProvider) {
    return new VerificationRequiredActivity_MembersInjector(cacheProvider , walletServiceProvider , analyticsServiceProvider );
  }

  public static void injectCache(VerificationRequiredActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectWalletService(VerificationRequiredActivity instance,
      WalletService walletService) {
    instance.walletService = walletService;
  }

  public static void injectAnalyticsService(VerificationRequiredActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }
}
