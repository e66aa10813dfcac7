/*
 * Supplies the Navigator for ApplicationActivity by passing the activity from its provider to
 * ApplicationActivityModule.Companion.navigator. Because the function sits on the Companion
 * object, the view provider is the factory's only state.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.ApplicationActivity;

public final class ApplicationActivityModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<ApplicationActivity> viewProvider;

  public ApplicationActivityModule_Companion_NavigatorFactory(
      Provider<ApplicationActivity> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The activity is looked up on every call, so the Navigator is built from whichever
    // ApplicationActivity the provider currently yields.
    return navigator(viewProvider.get());
  }

  public static ApplicationActivityModule_Companion_NavigatorFactory create(
      Provider<ApplicationActivity> viewProvider) {
    return new ApplicationActivityModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(ApplicationActivity view) {
    // Throws a NullPointerException if the Companion function returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationActivityModule.Companion.navigator(view));
  }
}
