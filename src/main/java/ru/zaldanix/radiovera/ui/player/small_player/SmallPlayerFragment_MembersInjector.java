/*
 * Injects fields into an existing SmallPlayerFragment. injectMembers sets the Android injector
 * through DaggerFragment_MembersInjector, which only compiles if SmallPlayerFragment is a
 * DaggerFragment. It then assigns viewModelFactory from its provider. injectViewModelFactory lets
 * a caller set that field without a provider.
 */
package ru.zaldanix.radiovera.ui.player.small_player;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmallPlayerFragment_MembersInjector implements MembersInjector<SmallPlayerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SmallPlayerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SmallPlayerFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SmallPlayerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SmallPlayerFragment instance) {
    // Superclass injection runs before viewModelFactory is assigned, and each call takes new
    // values from both providers. The fragment should not read viewModelFactory until this method
    // has run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SmallPlayerFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory is stored exactly as passed, null included, replacing any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
