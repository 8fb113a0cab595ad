/*
 * Builds a ViewModelFactory from a map that pairs each ViewModel class with a Provider for it. The
 * map comes from its own provider and is fetched on each get call, then passed to the
 * ViewModelFactory constructor unchanged.
 */
package com.daltelor.muchbetter.dagger;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Map;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Values are Providers rather than ViewModel instances, so each ViewModel is obtained by calling
   * get on its entry.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Takes an already resolved map, so the caller decides which ViewModel classes the new factory
   * can serve.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
