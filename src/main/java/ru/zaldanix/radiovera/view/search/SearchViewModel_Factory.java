/*
 * Builds SearchViewModel instances for dependency injection from four stored providers. get()
 * resolves one RequestManager, NavigationManager, SearchAdapter and PlayerServiceManager on each
 * call and passes them to newInstance. newInstance calls the public constructor with the arguments
 * in that same order. create only wraps the providers, so nothing is built until get() runs. The
 * adapter the view model fills comes from the SearchAdapter provider, so whether it is shared
 * across view models depends on that provider's scope.
 */
package ru.zaldanix.radiovera.view.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * This supplies the adapter that the view model fills with results and that SearchFragment
   * attaches to its list.
   */
  private final Provider<SearchAdapter> searchAdapterProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public SearchViewModel_Factory(Provider<RequestManager> requestManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.searchAdapterProvider = searchAdapterProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  /**
   * Each call asks every provider again rather than reusing earlier results.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(requestManagerProvider.get(), navigationManagerProvider.get(), searchAdapterProvider.get(), playerServiceManagerProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<RequestManager> requestManagerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SearchAdapter> searchAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new SearchViewModel_Factory(requestManagerProvider, navigationManagerProvider, searchAdapterProvider, playerServiceManagerProvider);
  }

  /**
   * The argument order here matches the SearchViewModel constructor, so reordering either one
   * requires changing the other.
   */
  public static SearchViewModel newInstance(RequestManager requestManager,
      NavigationManager navigationManager, SearchAdapter searchAdapter,
      PlayerServiceManager playerServiceManager) {
    return new SearchViewModel(requestManager, navigationManager, searchAdapter, playerServiceManager);
  }
}
