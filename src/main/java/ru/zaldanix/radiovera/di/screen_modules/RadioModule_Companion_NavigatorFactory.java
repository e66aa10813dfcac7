/*
 * Provides the radio screen Navigator by passing the RadioFragment from its provider to
 * RadioModule.Companion.navigator. Preconditions throws if that returns null. The static method
 * lets a holder of the fragment skip the provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment;

public final class RadioModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<RadioFragment> viewProvider;

  public RadioModule_Companion_NavigatorFactory(Provider<RadioFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is resolved at get time, and nothing is stored between calls.
    return navigator(viewProvider.get());
  }

  public static RadioModule_Companion_NavigatorFactory create(Provider<RadioFragment> viewProvider) {
    return new RadioModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(RadioFragment view) {
    return Preconditions.checkNotNullFromProvides(RadioModule.Companion.navigator(view));
  }
}
