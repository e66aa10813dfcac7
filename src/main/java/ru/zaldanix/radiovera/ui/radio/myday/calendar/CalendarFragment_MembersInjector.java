/*
 * Injects a CalendarFragment: it sets the Android injector through the base bottom-sheet injector
 * helper, then assigns navigator. One value is drawn from each of its two providers per call. No
 * view model factory is injected into this fragment. injectNavigator sets the navigator directly.
 */
package ru.zaldanix.radiovera.ui.radio.myday.calendar;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment_MembersInjector;
import ru.zaldanix.radiovera.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarFragment_MembersInjector implements MembersInjector<CalendarFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  public CalendarFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CalendarFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider) {
    return new CalendarFragment_MembersInjector(androidInjectorProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CalendarFragment instance) {
    // The base-class injection comes before the navigator is assigned. Repeating the call replaces
    // the navigator with a fresh provider value.
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(CalendarFragment instance, Navigator navigator) {
    // Direct field write; a null navigator is stored unchanged.
    instance.navigator = navigator;
  }
}
