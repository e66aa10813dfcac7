/*
 * Supplies HandshakeCertificates to Dagger: get() asks contextProvider for a Context on every call
 * and passes it to HttpClientModule.provideCertificates, keeping nothing between calls. create
 * builds the factory from the module and provider, and the static provideCertificates lets a
 * caller that already has a Context skip the provider.
 */
package ru.zaldanix.radiovera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.tls.HandshakeCertificates;

public final class HttpClientModule_ProvideCertificatesFactory implements Factory<HandshakeCertificates> {
  private final HttpClientModule module;

  private final Provider<Context> contextProvider;

  public HttpClientModule_ProvideCertificatesFactory(HttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public HandshakeCertificates get() {
    return provideCertificates(module, contextProvider.get());
  }

  public static HttpClientModule_ProvideCertificatesFactory create(HttpClientModule module,
      Provider<Context> contextProvider) {
    return new HttpClientModule_ProvideCertificatesFactory(module, contextProvider);
  }

  /**
   * A null from the module method is turned into an exception by checkNotNullFromProvides instead
   * of being returned.
   */
  public static HandshakeCertificates provideCertificates(HttpClientModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCertificates(context));
  }
}
