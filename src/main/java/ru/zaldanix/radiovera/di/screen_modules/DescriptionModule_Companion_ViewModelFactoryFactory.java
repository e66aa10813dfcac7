/*
 * Wraps DescriptionViewModel in a ViewModelProvider.Factory through
 * DescriptionModule.Companion.viewModelFactory, so the AndroidX factory type is backed by a view
 * model that the graph resolves. The Companion call needs no module instance, leaving the view
 * model provider as the only state.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionViewModel;

public final class DescriptionModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<DescriptionViewModel> viewModelProvider;

  public DescriptionModule_Companion_ViewModelFactoryFactory(
      Provider<DescriptionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // DescriptionViewModel is obtained from its provider before the wrapper is built, so each
    // get() resolves a view model up front.
    return viewModelFactory(viewModelProvider.get());
  }

  public static DescriptionModule_Companion_ViewModelFactoryFactory create(
      Provider<DescriptionViewModel> viewModelProvider) {
    return new DescriptionModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(DescriptionViewModel viewModel) {
    // Throws a NullPointerException if the module function returns null, so no null factory
    // reaches a screen.
    return Preconditions.checkNotNullFromProvides(DescriptionModule.Companion.viewModelFactory(viewModel));
  }
}
