/*
 * Produces SmallPlayerViewModel objects for the Dagger graph. Three providers (player service
 * manager, event tracker and radio repository) are stored once by the constructor or by create.
 * Each get() pulls a value from every provider and forwards them to newInstance, which invokes the
 * SmallPlayerViewModel constructor.
 */
package ru.zaldanix.radiovera.ui.player.small_player;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SmallPlayerViewModel_Factory implements Factory<SmallPlayerViewModel> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public SmallPlayerViewModel_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public SmallPlayerViewModel get() {
    // Values are requested in constructor-parameter order. An exception from any provider stops
    // the remaining calls and the view model is not created.
    return newInstance(playerServiceManagerProvider.get(), eventTrackerProvider.get(), radioRepositoryProvider.get());
  }

  public static SmallPlayerViewModel_Factory create(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new SmallPlayerViewModel_Factory(playerServiceManagerProvider, eventTrackerProvider, radioRepositoryProvider);
  }

  // A direct construction path for callers holding all three dependencies. Each call yields a
  // distinct SmallPlayerViewModel.
  public static SmallPlayerViewModel newInstance(PlayerServiceManager playerServiceManager, EventTracker eventTracker, RadioRepository radioRepository) {
    return new SmallPlayerViewModel(playerServiceManager, eventTracker, radioRepository);
  }
}
