/*
 * Sets the viewModel field of a MainCategoryFragment from a Dagger provider. create or the
 * constructor keeps the provider, and each injectMembers call asks it once and writes the result
 * through injectViewModel.
 */
package ru.zaldanix.radiovera.view.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.view.category.CategoryMainViewModel;

public final class MainCategoryFragment_MembersInjector implements MembersInjector<MainCategoryFragment> {
  private final Provider<CategoryMainViewModel> viewModelProvider;

  public MainCategoryFragment_MembersInjector(Provider<CategoryMainViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MainCategoryFragment> create(
      Provider<CategoryMainViewModel> viewModelProvider) {
    return new MainCategoryFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MainCategoryFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field write, so the field must stay package-visible; null is stored as given.
   */
  public static void injectViewModel(MainCategoryFragment instance,
      CategoryMainViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
