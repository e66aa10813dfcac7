/*
 * Builds the Retrofit that the RadioApi and SearchApi factories consume, from an OkHttpClient and
 * a Gson passed to HttpClientModule.provideRetrofit. A change to either dependency binding reaches
 * both APIs through this one instance type. The factory caches nothing, so each get() runs the
 * module method again.
 */
package ru.zaldanix.radiovera.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpClientModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public HttpClientModule_ProvideRetrofitFactory(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved first, then Gson, and both are requested afresh on every call.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static HttpClientModule_ProvideRetrofitFactory create(HttpClientModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new HttpClientModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(HttpClientModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Rejects a null from the module with a NullPointerException, so the API factories always
    // receive a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
