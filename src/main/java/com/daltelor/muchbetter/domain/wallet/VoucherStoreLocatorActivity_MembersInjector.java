/*
 * Fills the cache and preferencesService fields of a VoucherStoreLocatorActivity from two
 * providers, implementing Dagger's MembersInjector. create builds an injector, and injectMembers
 * pulls one value from each provider and hands it to a static setter. The static setters also let
 * a caller assign a single field directly, without providers.
 */
package com.daltelor.muchbetter.domain.wallet;

import com.daltelor.muchbetter.persistence.Cache;
import com.daltelor.muchbetter.persistence.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VoucherStoreLocatorActivity_MembersInjector implements MembersInjector {
  private final Provider cacheProvider;

  private final Provider preferencesServiceProvider;

  private VoucherStoreLocatorActivity_MembersInjector(Provider cacheProvider,
      Provider preferencesServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.preferencesServiceProvider = preferencesServiceProvider;
  }

  public static MembersInjector create(
      Provider cacheProvider, Provider preferencesServiceProvider) {
    return new VoucherStoreLocatorActivity_MembersInjector(cacheProvider, preferencesServiceProvider);
  }

  public void injectMembers(VoucherStoreLocatorActivity instance) {
    // Cache is assigned before PreferencesService, and each value is fetched from its provider at
    // injection time rather than when the injector is built.
    injectCache(instance, (Cache) cacheProvider.get());
    injectPreferencesService(instance, (PreferencesService) preferencesServiceProvider.get());
  }

  public static void injectCache(VoucherStoreLocatorActivity instance, Cache cache) {
    instance.cache = cache;
  }

  public static void injectPreferencesService(VoucherStoreLocatorActivity instance,
      PreferencesService preferencesService) {
    instance.preferencesService = preferencesService;
  }

  /**
   * Bridge for the raw MembersInjector interface; an argument that is not a
   * VoucherStoreLocatorActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((VoucherStoreLocatorActivity) instance);
  }
}
