/*
 * Supplies the Navigator for MainRootFragment by handing the fragment from its provider to
 * MainRootModule.Companion.navigator. The function lives on the Companion object, so the factory
 * holds only the view provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.main.MainRootFragment;

public final class MainRootModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<MainRootFragment> viewProvider;

  public MainRootModule_Companion_NavigatorFactory(
      Provider<MainRootFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is resolved on every call, so the Navigator is built from the provider's
    // current instance.
    return navigator(viewProvider.get());
  }

  public static MainRootModule_Companion_NavigatorFactory create(
      Provider<MainRootFragment> viewProvider) {
    return new MainRootModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(MainRootFragment view) {
    // Throws a NullPointerException if the module function returns null.
    return Preconditions.checkNotNullFromProvides(MainRootModule.Companion.navigator(view));
  }
}
