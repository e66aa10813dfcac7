/*
 * Wraps SettingsModule's companion method as a Dagger Factory: each get() takes a
 * SettingsViewModel from the provider and returns the ViewModelProvider.Factory that method builds
 * from it.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsViewModel;

public final class SettingsModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Held unresolved and read only inside get(), so constructing this factory builds no view model.
   */
  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsModule_Companion_ViewModelFactoryFactory(Provider<SettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelProvider.get());
  }

  public static SettingsModule_Companion_ViewModelFactoryFactory create(Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  /**
   * Can be called without a provider when a view model is already at hand.
   */
  public static ViewModelProvider.Factory viewModelFactory(SettingsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.Companion.viewModelFactory(viewModel));
  }
}
