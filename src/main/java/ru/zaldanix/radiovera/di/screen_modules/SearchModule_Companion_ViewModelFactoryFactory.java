/*
 * Turns a SearchViewModel into a ViewModelProvider.Factory for Dagger by routing the provider's
 * view model through SearchModule's companion method.
 */
package ru.zaldanix.radiovera.di.screen_modules;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.ui.radio.search.SearchViewModel;

public final class SearchModule_Companion_ViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<SearchViewModel> viewModelProvider;

  public SearchModule_Companion_ViewModelFactoryFactory(Provider<SearchViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelFactory(viewModelProvider.get());
  }

  /**
   * Only stores the provider; no view model is built until get() runs.
   */
  public static SearchModule_Companion_ViewModelFactoryFactory create(Provider<SearchViewModel> viewModelProvider) {
    return new SearchModule_Companion_ViewModelFactoryFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModelFactory(SearchViewModel viewModel) {
    // checkNotNullFromProvides throws if the companion method returns null, so a null factory is
    // never passed on.
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.viewModelFactory(viewModel));
  }
}
