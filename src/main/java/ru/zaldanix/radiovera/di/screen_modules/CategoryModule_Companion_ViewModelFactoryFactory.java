package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.radio.category.CategoryViewModel;

/**
 * Wraps CategoryViewModel in a ViewModelProvider.Factory through
 * CategoryModule.Companion.viewModelFactory, turning a view model resolved by the graph into the
 * AndroidX factory type. Because the Companion object is used, the view model provider is the only
 * field.
 */
public final class CategoryModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<CategoryViewModel> viewModelProvider;

  public CategoryModule_Companion_ViewModelFactoryFactory(
      Provider<CategoryViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The view model is resolved here, before the wrapper exists, so creating it happens at each
    // get() and not when ViewModelProvider later calls the factory.
    return viewModelFactory(viewModelProvider.get());
  }

  public static CategoryModule_Companion_ViewModelFactoryFactory create(
      Provider<CategoryViewModel> viewModelProvider) {
    return new CategoryModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(CategoryViewModel viewModel) {
    // A null factory from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CategoryModule.Companion.viewModelFactory(viewModel));
  }
}
