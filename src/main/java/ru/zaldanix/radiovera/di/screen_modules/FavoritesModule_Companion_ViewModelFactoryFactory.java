/*
 * Wraps LocalAudioViewModel in a ViewModelProvider.Factory through
 * FavoritesModule.Companion.viewModelFactory, pairing the favorites binding with the local audio
 * view model type. The Companion call means the view model provider is the factory's only field.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioViewModel;

public final class FavoritesModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<LocalAudioViewModel> viewModelProvider;

  public FavoritesModule_Companion_ViewModelFactoryFactory(
      Provider<LocalAudioViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved before wrapping, so each get() creates or fetches one even if the
    // returned factory is never used.
    return viewModelFactory(viewModelProvider.get());
  }

  public static FavoritesModule_Companion_ViewModelFactoryFactory create(
      Provider<LocalAudioViewModel> viewModelProvider) {
    return new FavoritesModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(LocalAudioViewModel viewModel) {
    // A null result from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FavoritesModule.Companion.viewModelFactory(viewModel));
  }
}
