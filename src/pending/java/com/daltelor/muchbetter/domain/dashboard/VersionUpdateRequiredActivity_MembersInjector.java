package com.daltelor.muchbetter.domain.dashboard;

import com.daltelor.muchbetter.persistence.Cache;

import unnamed.Provider3;
import unnamed.MembersInjector;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VersionUpdateRequiredActivity_MembersInjector implements MembersInjector<VersionUpdateRequiredActivity> {
  private final Provider3<Cache> cacheProvider;

  private VersionUpdateRequiredActivity_MembersInjector(Provider3<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<VersionUpdateRequiredActivity> create(
      Provider3<Cache> cacheProvider) {
    return new VersionUpdateRequiredActivity_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(VersionUpdateRequiredActivity instance) {
    // Every injectMembers call asks the provider again, even for an already injected instance.
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(VersionUpdateRequiredActivity instance, Cache cache) {
    instance.cache = cache;
  }
}
