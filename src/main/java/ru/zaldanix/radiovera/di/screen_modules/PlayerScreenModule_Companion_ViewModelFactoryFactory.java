/*
 * Builds the player screen's ViewModelProvider.Factory by passing a PlayerViewModel from its
 * provider to PlayerScreenModule.Companion.viewModelFactory. Preconditions rejects a null result.
 * The static viewModelFactory method accepts a view model directly for callers that bypass the
 * provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.player.PlayerViewModel;

public final class PlayerScreenModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<PlayerViewModel> viewModelProvider;

  public PlayerScreenModule_Companion_ViewModelFactoryFactory(Provider<PlayerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is obtained lazily, on every get call, rather than once when this factory is
    // created.
    return viewModelFactory(viewModelProvider.get());
  }

  public static PlayerScreenModule_Companion_ViewModelFactoryFactory create(Provider<PlayerViewModel> viewModelProvider) {
    return new PlayerScreenModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(PlayerViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(PlayerScreenModule.Companion.viewModelFactory(viewModel));
  }
}
