/*
 * Provides the My Day Navigator by passing the MyDayFragment from its provider to
 * MyDayScreenModule.Companion.navigator. Preconditions throws if that method returns null. The
 * static navigator method lets a caller that already has the fragment skip the provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment;

public final class MyDayScreenModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<MyDayFragment> viewProvider;

  public MyDayScreenModule_Companion_NavigatorFactory(Provider<MyDayFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is resolved at get time, not at construction, and nothing is cached, so each
    // call asks the companion again.
    return navigator(viewProvider.get());
  }

  public static MyDayScreenModule_Companion_NavigatorFactory create(Provider<MyDayFragment> viewProvider) {
    return new MyDayScreenModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(MyDayFragment view) {
    return Preconditions.checkNotNullFromProvides(MyDayScreenModule.Companion.navigator(view));
  }
}
