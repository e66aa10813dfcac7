/*
 * Provides the Navigator for the player screen by giving the PlayerFragment from its provider to
 * PlayerScreenModule.Companion.navigator. A null return fails in Preconditions. create and the
 * constructor only store the provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.player.PlayerFragment;

public final class PlayerScreenModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<PlayerFragment> viewProvider;

  public PlayerScreenModule_Companion_NavigatorFactory(Provider<PlayerFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is looked up on each get call, so the provider must be able to deliver it
    // whenever the navigator is requested.
    return navigator(viewProvider.get());
  }

  public static PlayerScreenModule_Companion_NavigatorFactory create(Provider<PlayerFragment> viewProvider) {
    return new PlayerScreenModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(PlayerFragment view) {
    return Preconditions.checkNotNullFromProvides(PlayerScreenModule.Companion.navigator(view));
  }
}
