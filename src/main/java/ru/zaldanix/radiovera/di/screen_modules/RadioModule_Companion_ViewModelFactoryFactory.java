/*
 * Wraps a RadioViewModel into a ViewModelProvider.Factory via
 * RadioModule.Companion.viewModelFactory. get pulls the view model from its provider each time. A
 * null factory fails in Preconditions. The static helper accepts a view model directly.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.radio.radio.RadioViewModel;

public final class RadioModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<RadioViewModel> viewModelProvider;

  public RadioModule_Companion_ViewModelFactoryFactory(Provider<RadioViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Repeated get calls fetch the view model again, since this class keeps no result.
    return viewModelFactory(viewModelProvider.get());
  }

  public static RadioModule_Companion_ViewModelFactoryFactory create(Provider<RadioViewModel> viewModelProvider) {
    return new RadioModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(RadioViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(RadioModule.Companion.viewModelFactory(viewModel));
  }
}
