/*
 * Builds the BriteDatabase from two inputs, the SqlBrite instance and the SQLite open helper, and
 * passes them to module.provideDatabase. In get(), the SqlBrite provider is called before the
 * helper provider, because Java evaluates arguments left to right. Any setup those providers do
 * therefore happens in that order.
 */
package ru.zaldanix.radiovera.injection.module;

import android.database.sqlite.SQLiteOpenHelper;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDatabaseFactory implements Factory<BriteDatabase> {
  private final ApplicationModule module;
  /**
   * Source of the SqlBrite whose logger receives the database's log output.
   */
  private final Provider<SqlBrite> sqlBriteProvider;
  /**
   * Source of the open helper that gets wrapped; it is the same object only when its binding is
   * single-instance.
   */
  private final Provider<SQLiteOpenHelper> helperProvider;

  public ApplicationModule_ProvideDatabaseFactory(
      ApplicationModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> helperProvider) {
    this.module = module;
    this.sqlBriteProvider = sqlBriteProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public BriteDatabase get() {
    // Each call wraps a helper again, so a single shared BriteDatabase depends on the @Singleton
    // scope applied outside this class.
    return provideDatabase(module, sqlBriteProvider.get(), helperProvider.get());
  }

  public static ApplicationModule_ProvideDatabaseFactory create(
      ApplicationModule module,
      Provider<SqlBrite> sqlBriteProvider,
      Provider<SQLiteOpenHelper> helperProvider) {
    return new ApplicationModule_ProvideDatabaseFactory(module, sqlBriteProvider, helperProvider);
  }

  public static BriteDatabase provideDatabase(
      ApplicationModule module, SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideDatabase(sqlBrite, helper));
  }
}
