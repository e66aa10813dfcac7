/*
 * Supplies the DownloadsRepository interface type by passing the RadioDatabase from
 * databaseProvider to AppModule.provideDownloadsRepository on each get. It differs from the
 * DownloadsRepositoryImpl factory only in the module method it calls and the type it exposes.
 * Whether both yield the same object depends on AppModule and on any scoping.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;

public final class AppModule_ProvideDownloadsRepositoryFactory implements Factory<DownloadsRepository> {
  private final AppModule module;

  private final Provider<RadioDatabase> databaseProvider;

  public AppModule_ProvideDownloadsRepositoryFactory(AppModule module,
      Provider<RadioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadsRepository get() {
    return provideDownloadsRepository(module, databaseProvider.get());
  }

  public static AppModule_ProvideDownloadsRepositoryFactory create(AppModule module,
      Provider<RadioDatabase> databaseProvider) {
    return new AppModule_ProvideDownloadsRepositoryFactory(module, databaseProvider);
  }

  public static DownloadsRepository provideDownloadsRepository(AppModule instance,
      RadioDatabase database) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadsRepository(database));
  }
}
