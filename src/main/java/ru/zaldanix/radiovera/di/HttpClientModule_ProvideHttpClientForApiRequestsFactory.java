/*
 * Builds the OkHttpClient for API requests by handing it to
 * HttpClientModule.provideHttpClientForApiRequests. get() asks its three providers, in order, for
 * an ApiLoggingInterceptor, a HostSelectionInterceptor and HandshakeCertificates. It then passes
 * them with the held module to the static helper, which rejects a null result. The factory keeps
 * no result, so every get() repeats the three lookups and the module call.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.tls.HandshakeCertificates;

public final class HttpClientModule_ProvideHttpClientForApiRequestsFactory implements Factory<OkHttpClient> {
  private final HttpClientModule module;

  private final Provider<ApiLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  /**
   * Certificates are passed to the module together with the interceptors, so the module receives
   * the TLS material and both interceptors in a single call.
   */
  private final Provider<HandshakeCertificates> certificatesProvider;

  public HttpClientModule_ProvideHttpClientForApiRequestsFactory(HttpClientModule module,
      Provider<ApiLoggingInterceptor> loggingInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.certificatesProvider = certificatesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are asked here, not in the constructor, so each dependency is resolved only when a
    // client is requested.
    return provideHttpClientForApiRequests(module, loggingInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), certificatesProvider.get());
  }

  public static HttpClientModule_ProvideHttpClientForApiRequestsFactory create(
      HttpClientModule module,
      Provider<ApiLoggingInterceptor> loggingInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<HandshakeCertificates> certificatesProvider) {
    return new HttpClientModule_ProvideHttpClientForApiRequestsFactory(module, loggingInterceptorProvider, hostSelectionInterceptorProvider, certificatesProvider);
  }

  /**
   * The static form lets a caller that already holds the module and all three dependencies build
   * the client without any providers.
   */
  public static OkHttpClient provideHttpClientForApiRequests(HttpClientModule instance,
      ApiLoggingInterceptor loggingInterceptor, HostSelectionInterceptor hostSelectionInterceptor,
      HandshakeCertificates certificates) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClientForApiRequests(loggingInterceptor, hostSelectionInterceptor, certificates));
  }
}
