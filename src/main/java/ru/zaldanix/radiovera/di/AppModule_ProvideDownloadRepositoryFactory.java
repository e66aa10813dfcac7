/*
 * Supplies the concrete DownloadsRepositoryImpl, built by AppModule.provideDownloadRepository from
 * a RadioDatabase taken from databaseProvider on each get. Another factory in this package
 * supplies the DownloadsRepository interface through provideDownloadsRepository. The concrete
 * class and the interface are therefore separate bindings, each calling its own module method.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.db.RadioDatabase;
import ru.zaldanix.radiovera.data.downloads.DownloadsRepositoryImpl;

public final class AppModule_ProvideDownloadRepositoryFactory implements Factory<DownloadsRepositoryImpl> {
  private final AppModule module;

  private final Provider<RadioDatabase> databaseProvider;

  public AppModule_ProvideDownloadRepositoryFactory(AppModule module,
      Provider<RadioDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DownloadsRepositoryImpl get() {
    return provideDownloadRepository(module, databaseProvider.get());
  }

  public static AppModule_ProvideDownloadRepositoryFactory create(AppModule module,
      Provider<RadioDatabase> databaseProvider) {
    return new AppModule_ProvideDownloadRepositoryFactory(module, databaseProvider);
  }

  public static DownloadsRepositoryImpl provideDownloadRepository(AppModule instance,
      RadioDatabase database) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadRepository(database));
  }
}
