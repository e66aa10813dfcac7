/*
 * Builds a new category adapter each time get is called, pulling the navigation manager, bus and
 * event tracker from their providers in constructor order. The static create wraps the providers
 * in a factory. newInstance builds an adapter straight from values that are already built, without
 * going through providers.
 */
package ru.zaldanix.radiovera.view.main;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;

public final class CategoryMainAdapter_Factory implements Factory<CategoryMainAdapter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public CategoryMainAdapter_Factory(Provider<NavigationManager> navigationManagerProvider, Provider<Bus> busProvider, Provider<EventTracker> eventTrackerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.busProvider = busProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public CategoryMainAdapter get() {
    // Providers are read again on every call, and this class keeps no adapter between calls.
    return newInstance(navigationManagerProvider.get(), busProvider.get(), eventTrackerProvider.get());
  }

  public static CategoryMainAdapter_Factory create(Provider<NavigationManager> navigationManagerProvider, Provider<Bus> busProvider, Provider<EventTracker> eventTrackerProvider) {
    return new CategoryMainAdapter_Factory(navigationManagerProvider, busProvider, eventTrackerProvider);
  }

  public static CategoryMainAdapter newInstance(NavigationManager navigationManager, Bus bus,
      EventTracker eventTracker) {
    return new CategoryMainAdapter(navigationManager, bus, eventTracker);
  }
}
