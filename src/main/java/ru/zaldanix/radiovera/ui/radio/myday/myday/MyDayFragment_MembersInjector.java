/*
 * Fills an existing MyDayFragment with three values: the Android injector through the base
 * bottom-sheet injector helper, then navigator, then viewModelFactory. Each comes from its own
 * stored provider, read on every injectMembers call. The static inject methods let a caller set
 * navigator or viewModelFactory individually.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday;

import androidx.lifecycle.ViewModelProvider;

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
public final class MyDayFragment_MembersInjector implements MembersInjector<MyDayFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyDayFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyDayFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyDayFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyDayFragment instance) {
    // The order is base class, navigator, view model factory. An exception from one provider
    // leaves the later fields untouched.
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(MyDayFragment instance, Navigator navigator) {
    // Assigns without a null check and replaces any earlier navigator.
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(MyDayFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The fragment should not use viewModelFactory before this has run.
    instance.viewModelFactory = viewModelFactory;
  }
}
