/*
 * Supplies InputMethodManager from ApplicationModule, taking the Application from a provider
 * instead of the module field. Each get() resolves the Application, passes it to
 * module.inputMethodManager and null-checks the returned service. Nothing is cached, so repeated
 * injections repeat the lookup.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_InputMethodManagerFactory
    implements Factory<InputMethodManager> {
  private final ApplicationModule module;
  /**
   * Asked for the Application on every get(), so the result depends on the graph's Application
   * binding.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_InputMethodManagerFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InputMethodManager get() {
    return inputMethodManager(module, applicationProvider.get());
  }

  public static ApplicationModule_InputMethodManagerFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_InputMethodManagerFactory(module, applicationProvider);
  }

  public static InputMethodManager inputMethodManager(
      ApplicationModule module, Application application) {
    // Throws NullPointerException if getSystemService returns null for the input method service.
    return Preconditions.checkNotNullFromProvides(module.inputMethodManager(application));
  }
}
