/*
 * Creates CategoryAdapter instances for dependency injection. Each get call reads the navigation
 * manager, the bus and the event tracker from their providers and passes them to newInstance,
 * which calls the constructor, so every call yields a new adapter. The player manager is not among
 * these dependencies and has to be set on the adapter afterwards.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;

public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public CategoryAdapter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Bus> busProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.busProvider = busProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CategoryAdapter get() {
    return newInstance(
        navigationManagerProvider.get(), busProvider.get(), eventTrackerProvider.get());
  }

  public static CategoryAdapter_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<Bus> busProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Only stores the providers; no dependency is requested until get is called.
    return new CategoryAdapter_Factory(navigationManagerProvider, busProvider, eventTrackerProvider);
  }

  public static CategoryAdapter newInstance(
      NavigationManager navigationManager, Bus bus, EventTracker eventTracker) {
    return new CategoryAdapter(navigationManager, bus, eventTracker);
  }
}
