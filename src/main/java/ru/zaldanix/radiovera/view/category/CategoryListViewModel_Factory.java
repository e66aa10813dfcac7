/*
 * Builds CategoryListViewModel instances for Dagger. The factory keeps one provider per
 * constructor argument, and get asks every provider for a value in constructor order and passes
 * the values to newInstance, which calls the @Inject constructor. create is the static way to
 * build the factory from providers. newInstance lets callers build the view model from plain
 * values without providers.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.PlayerRowHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.network.RequestManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class CategoryListViewModel_Factory implements Factory<CategoryListViewModel> {
  /**
   * Providers, not values, are stored, so nothing is created until get runs, and each get queries
   * them again.
   */
  private final Provider<RequestManager> requestManagerProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PlayerRowHelper> playerRowHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public CategoryListViewModel_Factory(
      Provider<RequestManager> requestManagerProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.busProvider = busProvider;
    this.playerRowHelperProvider = playerRowHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CategoryListViewModel get() {
    // Each call asks all six providers again and returns a new view model. The constructor it
    // reaches also hands the player manager to the adapter, so that wiring happens for every
    // instance.
    return newInstance(
        requestManagerProvider.get(),
        categoryAdapterProvider.get(),
        playerServiceManagerProvider.get(),
        busProvider.get(),
        playerRowHelperProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static CategoryListViewModel_Factory create(
      Provider<RequestManager> requestManagerProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<Bus> busProvider,
      Provider<PlayerRowHelper> playerRowHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new CategoryListViewModel_Factory(
        requestManagerProvider,
        categoryAdapterProvider,
        playerServiceManagerProvider,
        busProvider,
        playerRowHelperProvider,
        eventTrackerProvider);
  }

  /**
   * Argument order follows the CategoryListViewModel constructor. PlayerRowHelper goes to the base
   * class, and the rest are stored by the view model.
   */
  public static CategoryListViewModel newInstance(
      RequestManager requestManager,
      CategoryAdapter categoryAdapter,
      PlayerServiceManager playerServiceManager,
      Bus bus,
      PlayerRowHelper playerRowHelper,
      EventTracker eventTracker) {
    return new CategoryListViewModel(
        requestManager, categoryAdapter, playerServiceManager, bus, playerRowHelper, eventTracker);
  }
}
