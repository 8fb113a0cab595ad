/*
 * Builds CoinsStatementViewModel instances for Dagger from a single Cache provider. create stores
 * the provider, and each get call fetches a Cache and passes it to newInstance, which calls the
 * constructor.
 */
package com.daltelor.muchbetter.domain.gamification;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CoinsStatementViewModel_Factory implements Factory<CoinsStatementViewModel> {
  private final Provider<Cache> cacheProvider;

  private CoinsStatementViewModel_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CoinsStatementViewModel get() {
    // A new view model is made on every call; nothing is reused between calls.
    return newInstance(cacheProvider.get());
  }

  public static CoinsStatementViewModel_Factory create(Provider<Cache> cacheProvider) {
    return new CoinsStatementViewModel_Factory(cacheProvider);
  }

  public static CoinsStatementViewModel newInstance(Cache cache) {
    return new CoinsStatementViewModel(cache);
  }
}
