/*
 * Supplies the Navigator for InfoBottomSheetFragment by passing the fragment from its provider to
 * AppUpdateScreenModule.Companion.navigator. That function is reached through the Companion
 * object, so the factory holds no module instance, only the view provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment;

public final class AppUpdateScreenModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<InfoBottomSheetFragment> viewProvider;

  public AppUpdateScreenModule_Companion_NavigatorFactory(
      Provider<InfoBottomSheetFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is resolved on each call, so each Navigator is built around whichever fragment
    // instance the provider currently yields.
    return navigator(viewProvider.get());
  }

  public static AppUpdateScreenModule_Companion_NavigatorFactory create(
      Provider<InfoBottomSheetFragment> viewProvider) {
    return new AppUpdateScreenModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(InfoBottomSheetFragment view) {
    // A null from the Companion function throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppUpdateScreenModule.Companion.navigator(view));
  }
}
