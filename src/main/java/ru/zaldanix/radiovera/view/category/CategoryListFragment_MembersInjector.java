/*
 * Injects the viewModel field of a CategoryListFragment. injectMembers asks the provider for one
 * CategoryListViewModel and passes it to injectViewModel, a static setter that writes the
 * package-visible field and can also be called without a provider.
 */
package ru.zaldanix.radiovera.view.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector
    implements MembersInjector<CategoryListFragment> {
  private final Provider<CategoryListViewModel> viewModelProvider;

  public CategoryListFragment_MembersInjector(Provider<CategoryListViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CategoryListViewModel> viewModelProvider) {
    return new CategoryListFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // Called once per injected fragment; the provider decides whether that yields a new or a
    // shared instance.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(
      CategoryListFragment instance, CategoryListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
