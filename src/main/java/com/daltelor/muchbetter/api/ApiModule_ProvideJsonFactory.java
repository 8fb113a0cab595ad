/*
 * Supplies the Json instance from ApiModule.INSTANCE.provideJson and needs no dependencies. create
 * therefore always returns the single instance held by InstanceHolder, which is made when that
 * nested class is first loaded, but each get() still calls the module again.
 */
package com.daltelor.muchbetter.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

public final class ApiModule_ProvideJsonFactory implements Factory {
  public static ApiModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    Json provided = ApiModule.INSTANCE.provideJson();
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override
  public Json get() {
    return provideJson();
  }

  public static final class InstanceHolder {
    static final ApiModule_ProvideJsonFactory INSTANCE =
        new ApiModule_ProvideJsonFactory();

    private InstanceHolder() {}
  }
}
