/*
 * Supplies a ListenedRepository to Dagger's object graph by resolving an ErrorTransformer and a
 * RadioDatabase from their providers and handing both to the AppModule method that builds the
 * repository. The graph gets an instance through create and then calls get whenever it needs a
 * repository. The static provide method makes the same module call directly, for when the values
 * are already at hand.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.domain.listened.ListenedRepository;

public final class AppModule_ProvideListenedRepositoryFactory implements Factory<ListenedRepository> {
  private final AppModule module;

  private final Provider<ErrorTransformer> errorTransformerProvider;

  private final Provider<RadioDatabase> dbProvider;

  public AppModule_ProvideListenedRepositoryFactory(AppModule module,
      Provider<ErrorTransformer> errorTransformerProvider, Provider<RadioDatabase> dbProvider) {
    this.module = module;
    this.errorTransformerProvider = errorTransformerProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ListenedRepository get() {
    // Nothing is cached here, so each get resolves both providers afresh and calls the module
    // method again.
    return provideListenedRepository(module, errorTransformerProvider.get(), dbProvider.get());
  }

  public static AppModule_ProvideListenedRepositoryFactory create(AppModule module,
      Provider<ErrorTransformer> errorTransformerProvider, Provider<RadioDatabase> dbProvider) {
    return new AppModule_ProvideListenedRepositoryFactory(module, errorTransformerProvider, dbProvider);
  }

  public static ListenedRepository provideListenedRepository(AppModule instance,
      ErrorTransformer errorTransformer, RadioDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideListenedRepository(errorTransformer, db));
  }
}
