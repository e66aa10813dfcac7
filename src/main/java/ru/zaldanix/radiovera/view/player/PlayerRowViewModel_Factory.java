/*
 * Builds PlayerRowViewModel instances for Dagger. The five providers given to create or the
 * constructor are stored untouched. Each get call asks every provider once, in
 * constructor-parameter order, and passes the results to newInstance, which runs the @Inject
 * constructor. Nothing is cached here, so every get call builds a new view model; whether callers
 * share one depends on what wraps this factory.
 */
package ru.zaldanix.radiovera.view.player;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class PlayerRowViewModel_Factory implements Factory<PlayerRowViewModel> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerRowViewModel_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.busProvider = busProvider;
    this.playerRowHelperProvider = playerRowHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public PlayerRowViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is built.
    return newInstance(playerServiceManagerProvider.get(), navigationManagerProvider.get(), busProvider.get(), playerRowHelperProvider.get(), eventTrackerProvider.get());
  }

  public static PlayerRowViewModel_Factory create(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PlayerRowViewModel_Factory(playerServiceManagerProvider, navigationManagerProvider, busProvider, playerRowHelperProvider, eventTrackerProvider);
  }

  /**
   * Static, so a caller that already holds plain values can build the view model without any
   * providers.
   */
  public static PlayerRowViewModel newInstance(PlayerServiceManager playerServiceManager,
      NavigationManager navigationManager, Bus bus, PlayerRowHelper playerRowHelper,
      EventTracker eventTracker) {
    return new PlayerRowViewModel(playerServiceManager, navigationManager, bus, playerRowHelper, eventTracker);
  }
}
