/*
 * Supplies OkHttpClient to Dagger: get() first asks loggingInterceptorProvider for an
 * ApiLoggingInterceptor and then hands it to HttpClientModule.provideHttpClient, so the
 * interceptor is resolved before the client is made. The factory stores only the module and
 * provider and builds a client on each get() call.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<ApiLoggingInterceptor> loggingInterceptorProvider;

  public HttpClientModule_ProvideHttpClientFactory(HttpClientModule module,
      Provider<ApiLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideHttpClient(module, loggingInterceptorProvider.get());
  }

  public static HttpClientModule_ProvideHttpClientFactory create(HttpClientModule module,
      Provider<ApiLoggingInterceptor> loggingInterceptorProvider) {
    return new HttpClientModule_ProvideHttpClientFactory(module, loggingInterceptorProvider);
  }

  /**
   * A null client from the module ends in an exception from checkNotNullFromProvides rather than a
   * null dependency.
   */
  public static OkHttpClient provideHttpClient(HttpClientModule instance,
      ApiLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(loggingInterceptor));
  }
}
