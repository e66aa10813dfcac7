/*
 * Sets the injected fields of a SameAudioFragment that already exists. injectMembers first hands
 * the Android injector to the injector helper of the base bottom-sheet class, then assigns
 * viewModelFactory. It draws one value from each of the two stored providers per call. The static
 * injectViewModelFactory writes that one field directly for a caller that already has a factory.
 */
package ru.zaldanix.radiovera.ui.player.same_audio;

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
public final class SameAudioFragment_MembersInjector implements MembersInjector<SameAudioFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SameAudioFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SameAudioFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SameAudioFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  // The base-class field is set before the subclass field. Calling this again on the same fragment
  // pulls fresh provider values and overwrites viewModelFactory.
  @Override
  public void injectMembers(SameAudioFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // A direct field write with no null check. viewModelFactory must be reachable from this package,
  // and a null argument is stored as given.
  public static void injectViewModelFactory(SameAudioFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
