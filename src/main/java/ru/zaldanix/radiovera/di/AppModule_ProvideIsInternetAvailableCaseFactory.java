/*
 * Supplies an IsInternetAvailableCase built by AppModule.provideIsInternetAvailableCase from a
 * Context obtained on each get. The ErrorTransformer factory in this package declares an
 * IsInternetAvailableCase provider among its inputs, so this binding is needed to build an
 * ErrorTransformer.
 */
package ru.zaldanix.radiovera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase;

public final class AppModule_ProvideIsInternetAvailableCaseFactory implements Factory<IsInternetAvailableCase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideIsInternetAvailableCaseFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IsInternetAvailableCase get() {
    // The Context is taken from the provider at call time, not stored at construction.
    return provideIsInternetAvailableCase(module, contextProvider.get());
  }

  public static AppModule_ProvideIsInternetAvailableCaseFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideIsInternetAvailableCaseFactory(module, contextProvider);
  }

  public static IsInternetAvailableCase provideIsInternetAvailableCase(AppModule instance,
      Context context) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsInternetAvailableCase(context));
  }
}
