/*
 * Produces MetadataApi by passing an OkHttpClient and a Gson to
 * HttpClientModule.provideMetadataApi. Unlike the radio and search API factories, it is not built
 * from a Retrofit provider; it takes the client and Gson directly. Each get() resolves both
 * dependencies and runs the module method again.
 */
package ru.zaldanix.radiovera.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.zaldanix.radiovera.data.metadata.MetadataApi;

public final class HttpClientModule_ProvideMetadataApiFactory implements Factory<MetadataApi> {
  private final HttpClientModule module;

  /**
   * This provider carries no qualifier, so it yields whichever OkHttpClient the graph binds for
   * the plain type.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideMetadataApiFactory(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MetadataApi get() {
    // The client is resolved before Gson, and both are fetched anew on every call.
    return provideMetadataApi(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static HttpClientModule_ProvideMetadataApiFactory create(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideMetadataApiFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static MetadataApi provideMetadataApi(HttpClientModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // A null return from the module throws a NullPointerException here, so callers never see a
    // null MetadataApi.
    return Preconditions.checkNotNullFromProvides(instance.provideMetadataApi(okHttpClient, gson));
  }
}
