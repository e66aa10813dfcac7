/*
 * Supplies the SQLiteOpenHelper by fetching the Application from its provider and handing it to
 * module.provideOpenHelper, which constructs a DatabaseHelper. Nothing is cached here, so each
 * get() yields a new helper. That helper is then used by the database factory through its own
 * provider.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOpenHelperFactory
    implements Factory<SQLiteOpenHelper> {
  private final ApplicationModule module;
  /**
   * Resolved on every get(); the helper is built around whatever Application this binding
   * supplies.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideOpenHelperFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    return provideOpenHelper(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideOpenHelperFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideOpenHelperFactory(module, applicationProvider);
  }

  public static SQLiteOpenHelper provideOpenHelper(
      ApplicationModule module, Application application) {
    // Throws NullPointerException if the module returns a null helper.
    return Preconditions.checkNotNullFromProvides(module.provideOpenHelper(application));
  }
}
