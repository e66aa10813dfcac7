/*
 * Yields CategoryViewModel objects for the Dagger graph from four stored providers: radio
 * repository, player service manager, event tracker and listened repository. Each get() collects
 * one value per provider and passes them to newInstance, which runs the CategoryViewModel
 * constructor. create offers the same construction as a static call. Because the fields are final,
 * one factory can serve every request.
 */
package ru.zaldanix.radiovera.ui.radio.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.domain.listened.ListenedRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ListenedRepository> listenedRepositoryProvider;

  public CategoryViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.listenedRepositoryProvider = listenedRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // Arguments are fetched in the constructor's parameter order. If, say, the event tracker
    // provider throws, the listened repository provider is never asked and no view model results.
    return newInstance(radioRepositoryProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get(), listenedRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<ListenedRepository> listenedRepositoryProvider) {
    return new CategoryViewModel_Factory(radioRepositoryProvider, playerServiceManagerProvider, eventTrackerProvider, listenedRepositoryProvider);
  }

  // Skips the providers entirely and builds a new CategoryViewModel from the four given
  // dependencies.
  public static CategoryViewModel newInstance(RadioRepository radioRepository, PlayerServiceManager playerServiceManager, EventTracker eventTracker, ListenedRepository listenedRepository) {
    return new CategoryViewModel(radioRepository, playerServiceManager, eventTracker, listenedRepository);
  }
}
