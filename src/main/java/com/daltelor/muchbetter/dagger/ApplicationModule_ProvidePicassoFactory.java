/*
 * Supplies a Picasso instance from the Application through the static
 * ApplicationModule.providePicasso. The Application provider is kept and read on each get call,
 * which runs the module method again.
 */
package com.daltelor.muchbetter.dagger;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvidePicassoFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(applicationProvider.get());
  }

  public static ApplicationModule_ProvidePicassoFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvidePicassoFactory(applicationProvider);
  }

  /**
   * A null from the module method throws NullPointerException instead of being returned.
   */
  public static Picasso providePicasso(Application application) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.providePicasso(application));
  }
}
