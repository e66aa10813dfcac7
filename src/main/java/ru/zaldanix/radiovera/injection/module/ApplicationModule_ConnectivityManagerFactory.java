/*
 * Supplies ConnectivityManager from ApplicationModule, taking the Application from a separate
 * provider rather than from the module field. Each get() first resolves the Application, then
 * calls module.connectivityManager and null-checks the result. No instance is kept, so every call
 * repeats the service lookup.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final ApplicationModule module;
  /**
   * Queried on every get(), so the Application comes from whatever binding the graph supplies for
   * it.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ConnectivityManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return connectivityManager(module, applicationProvider.get());
  }

  public static ApplicationModule_ConnectivityManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ConnectivityManagerFactory(module, applicationProvider);
  }

  public static ConnectivityManager connectivityManager(
      ApplicationModule module, Application application) {
    // A null from getSystemService raises NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(module.connectivityManager(application));
  }
}
