/*
 * Builds SearchAdapter instances for dependency injection. get() takes one NavigationManager, Bus
 * and EventTracker from the stored providers and hands them to newInstance, which calls the
 * package-private constructor from within the same package. create wraps the three providers
 * without resolving them.
 */
package ru.zaldanix.radiovera.view.search;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public SearchAdapter_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<Bus> busProvider, Provider<EventTracker> eventTrackerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.busProvider = busProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on how the
   * providers are scoped, not on this factory.
   */
  @Override
  public SearchAdapter get() {
    return newInstance(navigationManagerProvider.get(), busProvider.get(), eventTrackerProvider.get());
  }

  public static SearchAdapter_Factory create(
      Provider<NavigationManager> navigationManagerProvider, Provider<Bus> busProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchAdapter_Factory(navigationManagerProvider, busProvider, eventTrackerProvider);
  }

  public static SearchAdapter newInstance(NavigationManager navigationManager, Bus bus,
      EventTracker eventTracker) {
    return new SearchAdapter(navigationManager, bus, eventTracker);
  }
}
