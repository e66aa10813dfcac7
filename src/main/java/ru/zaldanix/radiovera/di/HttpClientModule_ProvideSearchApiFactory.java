/*
 * Supplies SearchApi from the Retrofit binding: get() resolves a Retrofit and passes it to
 * HttpClientModule.provideSearchApi, the same path that RadioApi follows.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zaldanix.radiovera.data.search.SearchApi;

public final class HttpClientModule_ProvideSearchApiFactory implements Factory<SearchApi> {
  private final HttpClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpClientModule_ProvideSearchApiFactory(HttpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // Retrofit is fetched on each call; whether it is the same instance the RadioApi factory
    // receives is decided by its provider's scope.
    return provideSearchApi(module, retrofitProvider.get());
  }

  public static HttpClientModule_ProvideSearchApiFactory create(HttpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpClientModule_ProvideSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi(HttpClientModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchApi(retrofit));
  }
}
