/*
 * Builds ProgramsViewModel objects for the Dagger graph from three stored providers: radio
 * repository, player service manager and event tracker. get() reads one value from each and hands
 * them to newInstance, which calls the ProgramsViewModel constructor. create wraps the constructor
 * as a static entry point.
 */
package ru.zaldanix.radiovera.ui.programs.programs;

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
public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public ProgramsViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ProgramsViewModel get() {
    // The radio repository comes first here, unlike the player factories, because the order
    // follows ProgramsViewModel's own constructor. A throwing provider stops the rest.
    return newInstance(radioRepositoryProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get());
  }

  public static ProgramsViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ProgramsViewModel_Factory(radioRepositoryProvider, playerServiceManagerProvider, eventTrackerProvider);
  }

  // Constructs the view model directly from supplied dependencies, giving a new instance per call.
  public static ProgramsViewModel newInstance(RadioRepository radioRepository, PlayerServiceManager playerServiceManager, EventTracker eventTracker) {
    return new ProgramsViewModel(radioRepository, playerServiceManager, eventTracker);
  }
}
