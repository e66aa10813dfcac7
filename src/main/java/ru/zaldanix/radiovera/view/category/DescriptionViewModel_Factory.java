/*
 * Supplies DescriptionViewModel instances through dagger's Factory interface. It keeps five
 * providers, one per constructor argument. Each get call asks every provider for a value and
 * builds a new view model through newInstance. create wraps construction for callers that hold
 * providers, and newInstance builds the model directly from ready arguments.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  /**
   * Kept as providers so that each dependency is resolved at every get, not once when the factory
   * is built.
   */
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  public DescriptionViewModel_Factory(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.busProvider = busProvider;
    this.playerRowHelperProvider = playerRowHelperProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // Arguments follow the DescriptionViewModel constructor order: player service manager, request
    // manager, navigation manager, bus, player row helper.
    return newInstance(
        playerServiceManagerProvider.get(),
        requestManagerProvider.get(),
        navigationManagerProvider.get(),
        busProvider.get(),
        playerRowHelperProvider.get());
  }

  public static DescriptionViewModel_Factory create(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider) {
    return new DescriptionViewModel_Factory(
        playerServiceManagerProvider,
        requestManagerProvider,
        navigationManagerProvider,
        busProvider,
        playerRowHelperProvider);
  }

  /**
   * The bus given here is the one the view model registers on while resumed. For the model to
   * receive OnPlayerStateChanged events, it must be the bus those events are posted to.
   */
  public static DescriptionViewModel newInstance(
      PlayerServiceManager playerServiceManager,
      RequestManager requestManager,
      NavigationManager navigationManager,
      Bus bus,
      PlayerRowHelper playerRowHelper) {
    return new DescriptionViewModel(
        playerServiceManager,
        requestManager,
        navigationManager,
        bus,
        playerRowHelper);
  }
}
