/*
 * Supplies the StorageManager by resolving the BriteDatabase from its provider and passing it to
 * module.storageManager, which wraps it in a DatabaseManager. The factory keeps no instance, so
 * every get() creates a new DatabaseManager over the resolved database.
 */
package ru.zaldanix.radiovera.injection.module;

import com.squareup.sqlbrite.BriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.storage.StorageManager;

public final class ApplicationModule_StorageManagerFactory
    implements Factory<StorageManager> {
  private final ApplicationModule module;
  /**
   * Resolved on each get(); the whole database chain (SqlBrite, open helper, BriteDatabase) comes
   * in through this provider.
   */
  private final Provider<BriteDatabase> databaseProvider;

  public ApplicationModule_StorageManagerFactory(
      ApplicationModule module, Provider<BriteDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public StorageManager get() {
    return storageManager(module, databaseProvider.get());
  }

  public static ApplicationModule_StorageManagerFactory create(
      ApplicationModule module, Provider<BriteDatabase> databaseProvider) {
    return new ApplicationModule_StorageManagerFactory(module, databaseProvider);
  }

  public static StorageManager storageManager(ApplicationModule module, BriteDatabase database) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.storageManager(database));
  }
}
