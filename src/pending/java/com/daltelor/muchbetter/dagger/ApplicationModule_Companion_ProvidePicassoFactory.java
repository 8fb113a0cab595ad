package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.squareup.picasso.t;

import d.b.b_2;
import d.b.d_2;

import f.a.a;

/**
 * The Application source is read only when get() is called, once per call.
 */
public final class ApplicationModule_Companion_ProvidePicassoFactory implements b_2<t> {
  private final a<Application> applicationProvider;

  public ApplicationModule_Companion_ProvidePicassoFactory(
      a<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public t get() {
    return providePicasso(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvidePicassoFactory create(
      a<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvidePicassoFactory(applicationProvider);
  }

  /**
   * Delegates to ApplicationModule.Companion and returns what d_2.c yields for the module's t.
   */
  public static t providePicasso(Application application) {
    return d_2.c(ApplicationModule.Companion.providePicasso(application));
  }
}
