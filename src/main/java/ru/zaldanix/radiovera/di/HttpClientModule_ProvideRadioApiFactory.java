/*
 * Supplies RadioApi from the Retrofit binding: get() fetches a Retrofit from its provider and
 * passes it to HttpClientModule.provideRadioApi, whose result must not be null.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ru.zaldanix.radiovera.data.radio.RadioApi;

public final class HttpClientModule_ProvideRadioApiFactory implements Factory<RadioApi> {
  private final HttpClientModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpClientModule_ProvideRadioApiFactory(HttpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RadioApi get() {
    // Retrofit is looked up on each call, so whether several RadioApi instances share one Retrofit
    // depends on how that provider is scoped.
    return provideRadioApi(module, retrofitProvider.get());
  }

  public static HttpClientModule_ProvideRadioApiFactory create(HttpClientModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HttpClientModule_ProvideRadioApiFactory(module, retrofitProvider);
  }

  public static RadioApi provideRadioApi(HttpClientModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRadioApi(retrofit));
  }
}
