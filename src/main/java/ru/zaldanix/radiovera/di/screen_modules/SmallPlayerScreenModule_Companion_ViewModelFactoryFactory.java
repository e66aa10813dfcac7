/*
 * Supplies Dagger with the ViewModelProvider.Factory that SmallPlayerScreenModule's companion
 * method builds from a SmallPlayerViewModel taken from the provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerViewModel;

public final class SmallPlayerScreenModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<SmallPlayerViewModel> viewModelProvider;

  public SmallPlayerScreenModule_Companion_ViewModelFactoryFactory(Provider<SmallPlayerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Resolves the view model first and then builds the factory, so a failure in the provider
    // surfaces before the module method runs.
    return viewModelFactory(viewModelProvider.get());
  }

  public static SmallPlayerScreenModule_Companion_ViewModelFactoryFactory create(Provider<SmallPlayerViewModel> viewModelProvider) {
    return new SmallPlayerScreenModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(SmallPlayerViewModel viewModel) {
    // A null result from the module method throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(SmallPlayerScreenModule.Companion.viewModelFactory(viewModel));
  }
}
