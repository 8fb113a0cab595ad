/*
 * Supplies Cache objects for Dagger: the factory itself is one lazily created instance held in
 * InstanceHolder, while each get builds a new Cache.
 */
package com.daltelor.muchbetter.persistence;

import dagger.internal.Factory;

public final class Cache_Factory implements Factory<Cache> {
  @Override
  public Cache get() {
    return newInstance();
  }

  public static Cache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cache newInstance() {
    return new Cache();
  }

  public static final class InstanceHolder {
    static final Cache_Factory INSTANCE = new Cache_Factory();

    private InstanceHolder() {}
  }
}
