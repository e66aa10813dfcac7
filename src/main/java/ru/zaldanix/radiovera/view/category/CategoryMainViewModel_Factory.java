/*
 * Builds CategoryMainViewModel instances for Dagger from eight providers, one per constructor
 * parameter. get takes a value from every provider in constructor order and hands them to
 * newInstance, which calls the @Inject constructor. create builds the factory from the same
 * providers, and newInstance can also be called with plain values. Each get returns a new view
 * model, so any sharing of its dependencies comes only from how the providers themselves are
 * scoped.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.view.main.CategoryMainAdapter;

public final class CategoryMainViewModel_Factory implements Factory<CategoryMainViewModel> {
  /**
   * Providers, not values, are stored, so nothing is created until get runs.
   */
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<CategoryMainAdapter> categoryMainAdapterProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Providers arrive in the same order as the view model's constructor parameters and are kept for
   * the factory's lifetime.
   */
  public CategoryMainViewModel_Factory(
      Provider<RequestManager> requestManagerProvider,
      Provider<CategoryMainAdapter> categoryMainAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.categoryMainAdapterProvider = categoryMainAdapterProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.busProvider = busProvider;
    this.playerRowHelperProvider = playerRowHelperProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CategoryMainViewModel get() {
    // Each provider is asked once per call. The constructor this reaches also gives the adapter
    // the player manager, so building a view model changes the provided adapter too.
    return newInstance(
        requestManagerProvider.get(),
        categoryMainAdapterProvider.get(),
        playerServiceManagerProvider.get(),
        preferenceStorageProvider.get(),
        busProvider.get(),
        playerRowHelperProvider.get(),
        navigationManagerProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static CategoryMainViewModel_Factory create(
      Provider<RequestManager> requestManagerProvider,
      Provider<CategoryMainAdapter> categoryMainAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new CategoryMainViewModel_Factory(
        requestManagerProvider,
        categoryMainAdapterProvider,
        playerServiceManagerProvider,
        preferenceStorageProvider,
        busProvider,
        playerRowHelperProvider,
        navigationManagerProvider,
        eventTrackerProvider);
  }

  /**
   * Parameters follow the CategoryMainViewModel constructor order. PlayerRowHelper goes to the
   * base class, and the rest are stored by the view model.
   */
  public static CategoryMainViewModel newInstance(
      RequestManager requestManager,
      CategoryMainAdapter categoryMainAdapter,
      PlayerServiceManager playerServiceManager,
      PreferenceStorage preferenceStorage,
      Bus bus,
      PlayerRowHelper playerRowHelper,
      NavigationManager navigationManager,
      EventTracker eventTracker) {
    return new CategoryMainViewModel(
        requestManager,
        categoryMainAdapter,
        playerServiceManager,
        preferenceStorage,
        bus,
        playerRowHelper,
        navigationManager,
        eventTracker);
  }
}
