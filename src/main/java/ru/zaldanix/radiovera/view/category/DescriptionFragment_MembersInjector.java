/*
 * Fills DescriptionFragment's model field. injectMembers takes one DescriptionViewModel from the
 * provider per call and assigns it through injectModel, which writes the package-private field
 * directly.
 */
package ru.zaldanix.radiovera.view.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DescriptionFragment_MembersInjector implements MembersInjector<DescriptionFragment> {
  private final Provider<DescriptionViewModel> modelProvider;

  public DescriptionFragment_MembersInjector(Provider<DescriptionViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DescriptionFragment> create(
      Provider<DescriptionViewModel> modelProvider) {
    return new DescriptionFragment_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DescriptionFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  /**
   * Can be called on its own to set the model without a provider.
   */
  public static void injectModel(DescriptionFragment instance, DescriptionViewModel model) {
    instance.model = model;
  }
}
