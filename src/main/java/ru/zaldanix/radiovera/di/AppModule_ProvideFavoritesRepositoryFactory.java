/*
 * Supplies a FavoritesRepository built by AppModule.provideFavoritesRepository from the
 * RadioDatabase that dbProvider yields on each get. No repository is kept in this class.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository;

public final class AppModule_ProvideFavoritesRepositoryFactory implements Factory<FavoritesRepository> {
  private final AppModule module;

  private final Provider<RadioDatabase> dbProvider;

  public AppModule_ProvideFavoritesRepositoryFactory(AppModule module,
      Provider<RadioDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Resolves the database only when a repository is requested.
    return provideFavoritesRepository(module, dbProvider.get());
  }

  public static AppModule_ProvideFavoritesRepositoryFactory create(AppModule module,
      Provider<RadioDatabase> dbProvider) {
    return new AppModule_ProvideFavoritesRepositoryFactory(module, dbProvider);
  }

  public static FavoritesRepository provideFavoritesRepository(AppModule instance,
      RadioDatabase db) {
    // A null from the module becomes a NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoritesRepository(db));
  }
}
