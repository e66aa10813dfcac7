/*
 * Lets Dagger fill the package-visible model field of a CategoryFragment. injectMembers takes one
 * CategoryViewModel from the provider and hands it to injectModel, which only assigns the field.
 */
package ru.zaldanix.radiovera.view.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<CategoryViewModel> modelProvider;

  public CategoryFragment_MembersInjector(Provider<CategoryViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<CategoryFragment> create(
      Provider<CategoryViewModel> modelProvider) {
    return new CategoryFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // The provider is asked once per injected fragment, so whether fragments share a model depends
    // on the provider's scope.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(CategoryFragment instance, CategoryViewModel model) {
    instance.model = model;
  }
}
