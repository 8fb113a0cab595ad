package com.daltelor.muchbetter.dagger;

import androidx.lifecycle.ViewModel;

import d.b.b_2;

import f.a.a;

import java.util.Map;

/**
 * The creators map is fetched from its source inside get(). Each ViewModelFactory therefore gets
 * whatever map the source returns on that call.
 */
public final class ViewModelFactory_Factory implements b_2<ViewModelFactory> {
  private final a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      a<Map<Class<? extends ViewModel>, a<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Each call returns a distinct ViewModelFactory built around the given creators map.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
