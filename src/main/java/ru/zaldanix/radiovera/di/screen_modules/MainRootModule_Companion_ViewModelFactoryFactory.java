/*
 * Wraps MainRootViewModel in a ViewModelProvider.Factory through
 * MainRootModule.Companion.viewModelFactory. The same module also supplies the screen's Navigator,
 * and both functions sit on the Companion object, so this factory holds only the view model
 * provider.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.main.MainRootViewModel;

public final class MainRootModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<MainRootViewModel> viewModelProvider;

  public MainRootModule_Companion_ViewModelFactoryFactory(
      Provider<MainRootViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // MainRootViewModel is fetched before the wrapper is created, so each get() resolves it
    // immediately.
    return viewModelFactory(viewModelProvider.get());
  }

  public static MainRootModule_Companion_ViewModelFactoryFactory create(
      Provider<MainRootViewModel> viewModelProvider) {
    return new MainRootModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(MainRootViewModel viewModel) {
    // A null factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MainRootModule.Companion.viewModelFactory(viewModel));
  }
}
