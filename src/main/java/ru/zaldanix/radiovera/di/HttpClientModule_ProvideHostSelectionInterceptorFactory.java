/*
 * Supplies the HostSelectionInterceptor from HttpClientModule.provideHostSelectionInterceptor;
 * get() calls the module method anew on each call, so sharing one interceptor depends on how the
 * component wraps this factory.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientModule_ProvideHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  private final HttpClientModule module;

  public HttpClientModule_ProvideHostSelectionInterceptorFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HostSelectionInterceptor get() {
    return provideHostSelectionInterceptor(module);
  }

  public static HttpClientModule_ProvideHostSelectionInterceptorFactory create(
      HttpClientModule module) {
    return new HttpClientModule_ProvideHostSelectionInterceptorFactory(module);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null instead of passing it on.
   */
  public static HostSelectionInterceptor provideHostSelectionInterceptor(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHostSelectionInterceptor());
  }
}
