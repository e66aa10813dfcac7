/*
 * Builds a CategoriesRepository from three dependencies: RadioApi, ErrorTransformer and
 * RadioDatabase. Each is taken from its provider when get runs and handed to
 * AppModule.provideCategoriesRepository. create and the constructor only store the module and
 * providers, so nothing is resolved before the first get. The static method can also be called
 * directly with ready instances.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.data.radio.RadioApi;
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository;

public final class AppModule_ProvideCategoriesRepositoryFactory implements Factory<CategoriesRepository> {
  private final AppModule module;

  private final Provider<RadioApi> radioApiProvider;

  private final Provider<ErrorTransformer> errorTransformerProvider;

  private final Provider<RadioDatabase> dbProvider;

  public AppModule_ProvideCategoriesRepositoryFactory(AppModule module,
      Provider<RadioApi> radioApiProvider, Provider<ErrorTransformer> errorTransformerProvider,
      Provider<RadioDatabase> dbProvider) {
    this.module = module;
    this.radioApiProvider = radioApiProvider;
    this.errorTransformerProvider = errorTransformerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoriesRepository get() {
    // Java evaluates the arguments left to right, so radioApi is resolved first, then
    // errorTransformer, then db. A provider that throws leaves the later ones unresolved.
    return provideCategoriesRepository(module, radioApiProvider.get(), errorTransformerProvider.get(), dbProvider.get());
  }

  public static AppModule_ProvideCategoriesRepositoryFactory create(AppModule module,
      Provider<RadioApi> radioApiProvider, Provider<ErrorTransformer> errorTransformerProvider,
      Provider<RadioDatabase> dbProvider) {
    return new AppModule_ProvideCategoriesRepositoryFactory(module, radioApiProvider, errorTransformerProvider, dbProvider);
  }

  public static CategoriesRepository provideCategoriesRepository(AppModule instance,
      RadioApi radioApi, ErrorTransformer errorTransformer, RadioDatabase db) {
    // A null from the module becomes a NullPointerException here instead of reaching users of the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoriesRepository(radioApi, errorTransformer, db));
  }
}
