/*
 * Builds ContinuePlayDialogViewModel instances for Dagger from three providers. get pulls a value
 * from each provider on every call and passes them to newInstance, which calls the injected
 * constructor. create is the static entry point that wraps given providers in a new factory.
 */
package ru.zaldanix.radiovera.view.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;

public final class ContinuePlayDialogViewModel_Factory implements Factory<ContinuePlayDialogViewModel> {
  /**
   * Each provider is queried on every get, so the view model gets whatever scoping the provider
   * applies.
   */
  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ContinuePlayDialogViewModel_Factory(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public ContinuePlayDialogViewModel get() {
    // Arguments follow the constructor's order: preference storage, player service manager,
    // navigation manager.
    return newInstance(
        preferenceStorageProvider.get(),
        playerServiceManagerProvider.get(),
        navigationManagerProvider.get());
  }

  public static ContinuePlayDialogViewModel_Factory create(
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ContinuePlayDialogViewModel_Factory(
        preferenceStorageProvider, playerServiceManagerProvider, navigationManagerProvider);
  }

  /**
   * Builds the view model directly when the dependencies are already at hand, without going
   * through providers.
   */
  public static ContinuePlayDialogViewModel newInstance(PreferenceStorage preferenceStorage,
      PlayerServiceManager playerServiceManager, NavigationManager navigationManager) {
    return new ContinuePlayDialogViewModel(preferenceStorage, playerServiceManager, navigationManager);
  }
}
