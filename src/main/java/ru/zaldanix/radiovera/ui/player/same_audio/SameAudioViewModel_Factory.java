/*
 * Creates SameAudioViewModel objects for the Dagger graph from three stored providers: player
 * service manager, event tracker and listened repository. get() takes one value from each provider
 * and passes them to newInstance, which calls the SameAudioViewModel constructor. create is a
 * static way to build the factory from the same providers. The fields are set once, so a single
 * factory can be reused for every request.
 */
package ru.zaldanix.radiovera.ui.player.same_audio;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.domain.listened.ListenedRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SameAudioViewModel_Factory implements Factory<SameAudioViewModel> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ListenedRepository> listenedRepositoryProvider;

  public SameAudioViewModel_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.listenedRepositoryProvider = listenedRepositoryProvider;
  }

  @Override
  public SameAudioViewModel get() {
    // Providers are called in the order of the view model constructor's parameters. If one throws,
    // the rest are skipped and nothing is built.
    return newInstance(playerServiceManagerProvider.get(), eventTrackerProvider.get(), listenedRepositoryProvider.get());
  }

  public static SameAudioViewModel_Factory create(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    return new SameAudioViewModel_Factory(playerServiceManagerProvider, eventTrackerProvider, listenedRepositoryProvider);
  }

  // Builds the view model from dependencies the caller already holds, with no provider involved,
  // and returns a new object on each call.
  public static SameAudioViewModel newInstance(PlayerServiceManager playerServiceManager, EventTracker eventTracker, ListenedRepository listenedRepository) {
    return new SameAudioViewModel(playerServiceManager, eventTracker, listenedRepository);
  }
}
