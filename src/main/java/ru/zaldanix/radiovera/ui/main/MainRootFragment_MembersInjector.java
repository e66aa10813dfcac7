/*
 * Injects MainRootFragment with the dagger.android injector from DaggerFragment, a Navigator and a
 * ViewModelProvider.Factory. injectMembers sets the base-class injector first and then the two
 * fragment fields, reading each provider once per call.
 */
package ru.zaldanix.radiovera.ui.main;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.navigation.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainRootFragment_MembersInjector implements MembersInjector<MainRootFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // ApplicationActivity adds this fragment through its own Navigator and keeps it first in the
  // fragment manager; this provider supplies the Navigator the fragment itself uses.
  private final Provider<Navigator> navigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MainRootFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainRootFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MainRootFragment_MembersInjector(androidInjectorProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainRootFragment instance) {
    // The base-class member goes through DaggerFragment's injector because it is declared there,
    // not on MainRootFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct field writes; each setter can be called alone, for example to supply a Navigator
  // without a view-model factory.
  public static void injectNavigator(MainRootFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(MainRootFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
