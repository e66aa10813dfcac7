/*
 * Injects a MenuFragment the same way DescriptionFragment_MembersInjector does. It first sets the
 * androidInjector field inherited from BaseBottomSheetDialogFragment, through the base injector's
 * static helper, and then sets the fragment's own viewModelFactory. Values are read from the two
 * providers only when injectMembers is called, with one get per provider per call.
 */
package ru.zaldanix.radiovera._commons.ui.screens.menu;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MenuFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MenuFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base field is set, so when this returns both fields are assigned, provided
    // neither provider throws.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MenuFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field write; viewModelFactory must not be private in MenuFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
