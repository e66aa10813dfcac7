/*
 * Adapts SameAudioScreenModule's companion method to Dagger's Factory interface: get() pulls a
 * SameAudioViewModel from the provider and passes it to that method, which returns the
 * ViewModelProvider.Factory handed out by this class.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioViewModel;

public final class SameAudioScreenModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<SameAudioViewModel> viewModelProvider;

  public SameAudioScreenModule_Companion_ViewModelFactoryFactory(Provider<SameAudioViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider is asked again on every call, so whether each factory wraps a new view model
    // depends on how that provider is scoped.
    return viewModelFactory(viewModelProvider.get());
  }

  public static SameAudioScreenModule_Companion_ViewModelFactoryFactory create(Provider<SameAudioViewModel> viewModelProvider) {
    return new SameAudioScreenModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(SameAudioViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(SameAudioScreenModule.Companion.viewModelFactory(viewModel));
  }
}
