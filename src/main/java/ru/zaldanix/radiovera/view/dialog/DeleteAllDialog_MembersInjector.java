/*
 * Assigns a DeleteAllDialogViewModel from its provider to the model field of a DeleteAllDialog.
 * injectModel writes the package-private field directly, and injectMembers fetches one view model
 * per dialog.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAllDialog_MembersInjector implements MembersInjector<DeleteAllDialog> {
  /**
   * Queried once per injectMembers call.
   */
  private final Provider<DeleteAllDialogViewModel> modelProvider;

  public DeleteAllDialog_MembersInjector(Provider<DeleteAllDialogViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DeleteAllDialog> create(
      Provider<DeleteAllDialogViewModel> modelProvider) {
    return new DeleteAllDialog_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DeleteAllDialog instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(DeleteAllDialog instance, DeleteAllDialogViewModel model) {
    instance.model = model;
  }
}
