/*
 * Supplies an EventTracker by passing the Context from appContextProvider to
 * AppModule.provideEventTracker each time get runs. create and the constructor only store their
 * arguments.
 */
package ru.zaldanix.radiovera.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;

public final class AppModule_ProvideEventTrackerFactory implements Factory<EventTracker> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideEventTrackerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EventTracker get() {
    // The Context is fetched anew on every get rather than once at construction.
    return provideEventTracker(module, appContextProvider.get());
  }

  public static AppModule_ProvideEventTrackerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideEventTrackerFactory(module, appContextProvider);
  }

  public static EventTracker provideEventTracker(AppModule instance, Context appContext) {
    // Throws NullPointerException if the module returns a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.provideEventTracker(appContext));
  }
}
