/*
 * Supplies CategoryViewModel instances through dagger's Factory interface, keeping one Provider
 * per constructor argument. Each get call asks every provider for a value and passes the values to
 * the constructor through newInstance, so each call returns a new view model. create is a static
 * shortcut for the constructor. newInstance builds the model from ready-made arguments without
 * providers.
 */
package ru.zaldanix.radiovera.view.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up on every get
   * instead of once at construction.
   */
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<AudiosAdapter> audiosAdapterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  public CategoryViewModel_Factory(
      Provider<RequestManager> requestManagerProvider,
      Provider<AudiosAdapter> audiosAdapterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.audiosAdapterProvider = audiosAdapterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.playerRowHelperProvider = playerRowHelperProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Argument order follows the CategoryViewModel constructor: request manager, adapter,
    // navigation manager, player row helper.
    return newInstance(
        requestManagerProvider.get(),
        audiosAdapterProvider.get(),
        navigationManagerProvider.get(),
        playerRowHelperProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<RequestManager> requestManagerProvider,
      Provider<AudiosAdapter> audiosAdapterProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider) {
    return new CategoryViewModel_Factory(
        requestManagerProvider,
        audiosAdapterProvider,
        navigationManagerProvider,
        playerRowHelperProvider);
  }

  public static CategoryViewModel newInstance(
      RequestManager requestManager,
      AudiosAdapter audiosAdapter,
      NavigationManager navigationManager,
      PlayerRowHelper playerRowHelper) {
    return new CategoryViewModel(
        requestManager, audiosAdapter, navigationManager, playerRowHelper);
  }
}
