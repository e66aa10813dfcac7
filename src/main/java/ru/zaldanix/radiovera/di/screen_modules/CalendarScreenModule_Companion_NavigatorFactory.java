/*
 * Supplies the Navigator for CalendarFragment by passing the fragment from its provider to
 * CalendarScreenModule.Companion.navigator. The call goes through the Companion object, so no
 * module instance is held, only the view provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment;

public final class CalendarScreenModule_Companion_NavigatorFactory implements Factory<Navigator> {
  private final Provider<CalendarFragment> viewProvider;

  public CalendarScreenModule_Companion_NavigatorFactory(
      Provider<CalendarFragment> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Navigator get() {
    // The fragment is fetched anew on each get(), so the Navigator matches the current provider
    // result.
    return navigator(viewProvider.get());
  }

  public static CalendarScreenModule_Companion_NavigatorFactory create(
      Provider<CalendarFragment> viewProvider) {
    return new CalendarScreenModule_Companion_NavigatorFactory(viewProvider);
  }

  public static Navigator navigator(CalendarFragment view) {
    // A null from the module function raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CalendarScreenModule.Companion.navigator(view));
  }
}
