/*
 * Sets the cache field of a BankAccountActivity. injectMembers draws a Cache from the stored
 * provider and hands it to injectCache, which assigns instance.cache directly.
 */
package com.daltelor.muchbetter.domain.withdraw;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Provider;
import dagger.MembersInjector;

public final class BankAccountActivity_MembersInjector implements MembersInjector {
  private final Provider cacheProvider;

  private BankAccountActivity_MembersInjector(Provider cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public void injectMembers(BankAccountActivity instance) {
  	injectCache(instance, (Cache) cacheProvider.get());
  }

  /**
   * Entry point for the raw MembersInjector interface; an argument that is not a
   * BankAccountActivity throws ClassCastException.
   */
  public void injectMembers(Object instance) {
  	injectMembers((BankAccountActivity) instance);
  }

  public static MembersInjector create(
      Provider cacheProvider) {
    return new BankAccountActivity_MembersInjector(cacheProvider);
  }

  public static void injectCache(BankAccountActivity instance, Cache cache) {
  	instance.cache = cache;
  }
}
