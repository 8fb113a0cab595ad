package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.squareup.picasso.t;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The Application source is read on every get(), not at construction.
 */
public final class ApplicationModule_ProvidePicassoFactory implements b_2<t> {
  private final a<Application> applicationProvider;

  public ApplicationModule_ProvidePicassoFactory(a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public t get() {
    return providePicasso(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(
      a<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicassoFactory(applicationProvider);
  }

  /**
   * Calls ApplicationModule directly, unlike the Companion variant. The module's t passes through
   * d_2.c before returning.
   */
  public static t providePicasso(Application application) {
    return d_2.c(ApplicationModule.providePicasso(application));
  }
}
