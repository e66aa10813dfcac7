/*
 * Supplies DeleteAllDialogViewModel instances. The view model has no dependencies, so one shared
 * factory serves all callers, while each get still builds a new view model.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.internal.Factory;

public final class DeleteAllDialogViewModel_Factory implements Factory<DeleteAllDialogViewModel> {
  @Override
  public DeleteAllDialogViewModel get() {
    return newInstance();
  }

  public static DeleteAllDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAllDialogViewModel newInstance() {
    return new DeleteAllDialogViewModel();
  }

  /**
   * The holder class delays creating the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final DeleteAllDialogViewModel_Factory INSTANCE = new DeleteAllDialogViewModel_Factory();
  }
}
