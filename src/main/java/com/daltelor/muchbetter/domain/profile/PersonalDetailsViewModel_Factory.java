/*
 * Builds PersonalDetailsViewModel instances for the dependency graph: create wraps a Cache
 * provider, and each get() pulls a Cache from it and passes it to newInstance, which calls the
 * constructor directly. The private constructor leaves create as the only way to build the
 * factory.
 */
package com.daltelor.muchbetter.domain.profile;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  private final Provider<Cache> cacheProvider;

  private PersonalDetailsViewModel_Factory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    return newInstance(cacheProvider.get());
  }

  public static PersonalDetailsViewModel_Factory create(Provider<Cache> cacheProvider) {
    return new PersonalDetailsViewModel_Factory(cacheProvider);
  }

  public static PersonalDetailsViewModel newInstance(Cache cache) {
    return new PersonalDetailsViewModel(cache);
  }
}
