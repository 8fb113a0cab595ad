/*
 * Puts a Cache into a DevicesFragment's cache field; unlike the other fragments here, it receives
 * no view model factory. injectMembers fetches the Cache from the held Provider each time.
 * injectCache assigns a supplied Cache directly, which requires the field to be non-private.
 */
package com.daltelor.muchbetter.domain.devices;

import com.daltelor.muchbetter.persistence.Cache;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DevicesFragment_MembersInjector implements MembersInjector<DevicesFragment> {
  private final Provider<Cache> cacheProvider;

  public DevicesFragment_MembersInjector(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<DevicesFragment> create(Provider<Cache> cacheProvider) {
    return new DevicesFragment_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(DevicesFragment instance) {
    injectCache(instance, cacheProvider.get());
  }

  public static void injectCache(DevicesFragment instance, Cache cache) {
    instance.cache = cache;
  }
}
