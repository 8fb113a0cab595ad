/*
 * Supplies a Picasso instance by passing the Application to
 * ApplicationModule.Companion.providePicasso. The Application provider is stored at construction
 * and read on each get call, which runs the module method again each time.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_Companion_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_Companion_ProvidePicassoFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(applicationProvider.get());
  }

  public static ApplicationModule_Companion_ProvidePicassoFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_Companion_ProvidePicassoFactory(applicationProvider);
  }

  /**
   * A null Picasso from the module method becomes a NullPointerException here, so callers never
   * receive null.
   */
  public static Picasso providePicasso(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.providePicasso(application));
  }
}
