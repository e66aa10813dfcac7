/*
 * Supplies a PrefsModule object to Dagger's object graph by resolving an Android Context from its
 * provider and passing it to the AppModule method that builds it.
 */
package ru.zaldanix.radiovera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePrefsModuleFactory implements Factory<PrefsModule> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePrefsModuleFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefsModule get() {
    // The Context is fetched on every get, just before the module call, rather than once in the
    // constructor.
    return providePrefsModule(module, contextProvider.get());
  }

  public static AppModule_ProvidePrefsModuleFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePrefsModuleFactory(module, contextProvider);
  }

  public static PrefsModule providePrefsModule(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePrefsModule(context));
  }
}
