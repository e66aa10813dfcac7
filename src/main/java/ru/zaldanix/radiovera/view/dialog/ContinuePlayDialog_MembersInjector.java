/*
 * Fills the injected model field of ContinuePlayDialog. injectMembers takes a view model from the
 * provider and hands it to injectModel, which writes the package-private field directly; this only
 * compiles because both classes share the package.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContinuePlayDialog_MembersInjector implements MembersInjector<ContinuePlayDialog> {
  private final Provider<ContinuePlayDialogViewModel> modelProvider;

  public ContinuePlayDialog_MembersInjector(Provider<ContinuePlayDialogViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ContinuePlayDialog> create(
      Provider<ContinuePlayDialogViewModel> modelProvider) {
    return new ContinuePlayDialog_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ContinuePlayDialog instance) {
    // One provider call per injected instance; whether it returns a shared object depends on the
    // provider.
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(ContinuePlayDialog instance, ContinuePlayDialogViewModel model) {
    instance.model = model;
  }
}
