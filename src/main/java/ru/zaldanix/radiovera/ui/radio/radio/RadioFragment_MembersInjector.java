/*
 * Fills a RadioFragment's injectable fields from four providers held since construction or create.
 * Each injectMembers call asks every provider for one value. It first passes the Android injector
 * to DaggerFragment_MembersInjector's setter, then writes navigator, adapter and viewModelFactory
 * straight into the fragment. The three static inject methods each set one field, so callers that
 * already hold a value can use them without providers.
 */
package ru.zaldanix.radiovera.ui.radio.radio;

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
public final class RadioFragment_MembersInjector implements MembersInjector<RadioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RadioAdapter> adapterProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RadioFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RadioAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RadioFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RadioAdapter> adapterProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RadioFragment_MembersInjector(androidInjectorProvider, navigatorProvider, adapterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RadioFragment instance) {
    // The base-class field is set before RadioFragment's own three. Each get() follows the
    // binding's scope, so it may return a shared object or a new one. If a provider throws, the
    // fields after it stay unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigator(RadioFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdapter(RadioFragment instance, RadioAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectViewModelFactory(RadioFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
