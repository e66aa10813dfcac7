/*
 * Turns a ProgramsViewModel into a ViewModelProvider.Factory through
 * ProgramsModule.Companion.viewModelFactory. get fetches the view model from its provider on each
 * call, and Preconditions rejects a null factory. The static helper takes an existing view model
 * directly.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.programs.programs.ProgramsViewModel;

public final class ProgramsModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ProgramsViewModel> viewModelProvider;

  public ProgramsModule_Companion_ViewModelFactoryFactory(Provider<ProgramsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching happens here; each call resolves the view model and asks the companion again.
    return viewModelFactory(viewModelProvider.get());
  }

  public static ProgramsModule_Companion_ViewModelFactoryFactory create(Provider<ProgramsViewModel> viewModelProvider) {
    return new ProgramsModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(ProgramsViewModel viewModel) {
    return Preconditions.checkNotNullFromProvides(ProgramsModule.Companion.viewModelFactory(viewModel));
  }
}
