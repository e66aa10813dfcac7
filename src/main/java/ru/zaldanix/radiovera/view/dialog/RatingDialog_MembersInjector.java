/*
 * Sets the model field of a RatingDialog to a RatingDialogViewModel drawn from its provider.
 * injectModel assigns the field directly, so RatingDialog must expose it within this package.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingDialog_MembersInjector implements MembersInjector<RatingDialog> {
  private final Provider<RatingDialogViewModel> modelProvider;

  public RatingDialog_MembersInjector(Provider<RatingDialogViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RatingDialog> create(
      Provider<RatingDialogViewModel> modelProvider) {
    return new RatingDialog_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RatingDialog instance) {
    // One provider call per dialog instance injected.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(RatingDialog instance, RatingDialogViewModel model) {
    instance.model = model;
  }
}
