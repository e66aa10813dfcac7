/*
 * Supplies the RadioDatabase by calling AppModule.provideDatabase anew on each get. Whether one
 * database object is shared is decided by scoping outside this class.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.data.db.RadioDatabase;

public final class AppModule_ProvideDatabaseFactory implements Factory<RadioDatabase> {
  private final AppModule module;

  public AppModule_ProvideDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RadioDatabase get() {
    return provideDatabase(module);
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseFactory(module);
  }

  public static RadioDatabase provideDatabase(AppModule instance) {
    // Rejects a null database from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase());
  }
}
