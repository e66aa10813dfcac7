/*
 * Injects PlayerFragment, which ApplicationActivity shows with show(supportFragmentManager, TAG).
 * injectMembers sets the dagger.android injector through BaseBottomSheetDialogFragment's own
 * injector, then assigns viewModelFactory, navigator and prefsModule directly, resolving each of
 * the four providers once per call.
 */
package ru.zaldanix.radiovera.ui.player;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment_MembersInjector;
import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  // Feeds a member declared on BaseBottomSheetDialogFragment, so it is set through that class's
  // injector rather than a method here.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  // This is the same PrefsModule type that ApplicationActivity uses for its remind-later
  // timestamp; whether it is the same instance depends on the binding.
  private final Provider<PrefsModule> prefsModuleProvider;

  public PlayerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefsModule> prefsModuleProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.prefsModuleProvider = prefsModuleProvider;
  }

  public static MembersInjector<PlayerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PrefsModule> prefsModuleProvider) {
    return new PlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, navigatorProvider, prefsModuleProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // The base-class member goes first, then the fragment's own fields in the order they are
    // declared here.
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The Navigator binding type here is the same one that ApplicationActivity and
    // MainRootFragment receive.
    injectNavigator(instance, navigatorProvider.get());
    injectPrefsModule(instance, prefsModuleProvider.get());
  }

  // Public static setters let one member be set without resolving the other providers.
  public static void injectViewModelFactory(PlayerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(PlayerFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPrefsModule(PlayerFragment instance, PrefsModule prefsModule) {
    instance.prefsModule = prefsModule;
  }
}
