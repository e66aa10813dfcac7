/*
 * Supplies SqlBrite by calling module.provideSqlBrite() on each request, which creates an instance
 * that logs to Timber. The result is null-checked before it is returned.
 */
package ru.zaldanix.radiovera.injection.module;

import com.squareup.sqlbrite.SqlBrite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSqlBriteFactory implements Factory<SqlBrite> {
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideSqlBriteFactory(
      ApplicationModule module) {
    this.module = module;
  }
  
  @Override
  public SqlBrite get() {  
    return provideSqlBrite(module);
  }

  public static ApplicationModule_ProvideSqlBriteFactory create(
      ApplicationModule module) {  
    return new ApplicationModule_ProvideSqlBriteFactory(module);
  }

  public static SqlBrite provideSqlBrite(ApplicationModule module) {
    // A null SqlBrite would fail here with NullPointerException rather than later in
    // provideDatabase.
    return Preconditions.checkNotNullFromProvides(module.provideSqlBrite());
  }
}
