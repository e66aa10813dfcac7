/*
 * Builds SearchViewModel from three providers. The constructor or create stores the providers.
 * Each get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package ru.zaldanix.radiovera.ui.radio.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.domain.search.SearchRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SearchViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  // Providers are asked in the order search repository, player service manager, event tracker,
  // matching newInstance's parameters. A provider that throws stops the rest from being asked.
  @Override
  public SearchViewModel get() {
    return newInstance(searchRepositoryProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchViewModel_Factory(searchRepositoryProvider, playerServiceManagerProvider, eventTrackerProvider);
  }

  // Builds the view model from dependencies already at hand, with no providers involved.
  public static SearchViewModel newInstance(SearchRepository searchRepository, PlayerServiceManager playerServiceManager, EventTracker eventTracker) {
    return new SearchViewModel(searchRepository, playerServiceManager, eventTracker);
  }
}
