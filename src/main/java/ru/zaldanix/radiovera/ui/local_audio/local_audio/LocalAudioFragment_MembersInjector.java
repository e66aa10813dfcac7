/*
 * Injects LocalAudioFragment: injectMembers sets the dagger.android injector inherited from
 * DaggerFragment, then the fragment's viewModelFactory, drawing each from its provider on every
 * call.
 */
package ru.zaldanix.radiovera.ui.local_audio.local_audio;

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
public final class LocalAudioFragment_MembersInjector implements MembersInjector<LocalAudioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // Its binding decides which ViewModelProvider.Factory the fragment gets; this class only passes
  // along whatever the provider returns.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocalAudioFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocalAudioFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocalAudioFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocalAudioFragment instance) {
    // The base-class member goes first, through DaggerFragment's own injector, since that field is
    // not declared on LocalAudioFragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A direct field write that can be used on its own to set just the factory.
  public static void injectViewModelFactory(LocalAudioFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
