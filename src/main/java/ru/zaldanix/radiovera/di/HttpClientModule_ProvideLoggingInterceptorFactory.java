/*
 * Supplies the ApiLoggingInterceptor by calling provideLoggingInterceptor on the held
 * HttpClientModule; it needs no other dependency, so the module is its only field.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideLoggingInterceptorFactory implements Factory<ApiLoggingInterceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideLoggingInterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public ApiLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static HttpClientModule_ProvideLoggingInterceptorFactory create(HttpClientModule module) {
    return new HttpClientModule_ProvideLoggingInterceptorFactory(module);
  }

  public static ApiLoggingInterceptor provideLoggingInterceptor(HttpClientModule instance) {
    // A null from the module method fails here with a NullPointerException rather than being
    // passed on to the API client factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
