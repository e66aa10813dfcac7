/*
 * Supplies an ErrorTransformer built by AppModule.provideErrorTransformer from a Gson, a
 * ResourcesModule and an IsInternetAvailableCase, each taken from its provider when get runs. The
 * CategoriesRepository factory in this package takes an ErrorTransformer provider, so these three
 * dependencies are also resolved whenever a repository is built through it.
 */
package ru.zaldanix.radiovera.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase;

public final class AppModule_ProvideErrorTransformerFactory implements Factory<ErrorTransformer> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed Provider<ResourcesModule>; its value reaches the module method as the resourceManager
   * argument.
   */
  private final Provider<ResourcesModule> resourceManagerProvider;

  private final Provider<IsInternetAvailableCase> internetAvailableCaseProvider;

  public AppModule_ProvideErrorTransformerFactory(AppModule module, Provider<Gson> gsonProvider,
      Provider<ResourcesModule> resourceManagerProvider,
      Provider<IsInternetAvailableCase> internetAvailableCaseProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.internetAvailableCaseProvider = internetAvailableCaseProvider;
  }

  @Override
  public ErrorTransformer get() {
    // Providers resolve in argument order: gson, then resourceManager, then internetAvailableCase.
    return provideErrorTransformer(module, gsonProvider.get(), resourceManagerProvider.get(), internetAvailableCaseProvider.get());
  }

  public static AppModule_ProvideErrorTransformerFactory create(AppModule module,
      Provider<Gson> gsonProvider, Provider<ResourcesModule> resourceManagerProvider,
      Provider<IsInternetAvailableCase> internetAvailableCaseProvider) {
    return new AppModule_ProvideErrorTransformerFactory(module, gsonProvider, resourceManagerProvider, internetAvailableCaseProvider);
  }

  public static ErrorTransformer provideErrorTransformer(AppModule instance, Gson gson,
      ResourcesModule resourceManager, IsInternetAvailableCase internetAvailableCase) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorTransformer(gson, resourceManager, internetAvailableCase));
  }
}
