/*
 * Builds RatingDialogViewModel instances from a NavigationManager provider. get fetches a manager
 * on each call and passes it to newInstance, and create wraps a given provider in a new factory.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;

public final class RatingDialogViewModel_Factory implements Factory<RatingDialogViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public RatingDialogViewModel_Factory(Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public RatingDialogViewModel get() {
    return newInstance(navigationManagerProvider.get());
  }

  public static RatingDialogViewModel_Factory create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new RatingDialogViewModel_Factory(navigationManagerProvider);
  }

  /**
   * Calls the injected constructor directly, for callers that already hold a manager.
   */
  public static RatingDialogViewModel newInstance(NavigationManager navigationManager) {
    return new RatingDialogViewModel(navigationManager);
  }
}
