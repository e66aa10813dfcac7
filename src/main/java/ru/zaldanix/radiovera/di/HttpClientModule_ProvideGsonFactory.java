/*
 * Supplies Gson to Dagger by calling HttpClientModule.provideGson each time get() runs; the
 * factory holds only the module and caches no result, and a null return fails the not-null check
 * instead of reaching the caller.
 */
package ru.zaldanix.radiovera.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideGsonFactory implements Factory<Gson> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideGsonFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static HttpClientModule_ProvideGsonFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
