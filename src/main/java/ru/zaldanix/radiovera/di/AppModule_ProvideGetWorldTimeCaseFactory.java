/*
 * Supplies a GetWorldTimeCase from AppModule.provideGetWorldTimeCase, which takes no arguments,
 * calling it on every get with no caching in this class.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase;

public final class AppModule_ProvideGetWorldTimeCaseFactory implements Factory<GetWorldTimeCase> {
  private final AppModule module;

  public AppModule_ProvideGetWorldTimeCaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GetWorldTimeCase get() {
    return provideGetWorldTimeCase(module);
  }

  public static AppModule_ProvideGetWorldTimeCaseFactory create(AppModule module) {
    return new AppModule_ProvideGetWorldTimeCaseFactory(module);
  }

  public static GetWorldTimeCase provideGetWorldTimeCase(AppModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetWorldTimeCase());
  }
}
