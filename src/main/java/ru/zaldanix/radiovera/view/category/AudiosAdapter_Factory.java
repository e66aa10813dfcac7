/*
 * Creates AudiosAdapter instances for dependency injection. The factory holds one Provider for
 * each constructor argument. Each get call pulls a value from all five providers in constructor
 * order and passes them to newInstance, so every call builds a separate adapter with its own empty
 * list. create builds the factory from the providers, and newInstance calls the AudiosAdapter
 * constructor directly for callers that already hold the dependencies.
 */
package ru.zaldanix.radiovera.view.category;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.dialog.ListDialogProvider;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class AudiosAdapter_Factory implements Factory<AudiosAdapter> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  /**
   * Provider of the ListDialogProvider dependency; unlike the other fields, its name has no
   * Provider suffix.
   */
  private final Provider<ListDialogProvider> listDialogProvider;

  private final Provider<Bus> busProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AudiosAdapter_Factory(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<ListDialogProvider> listDialogProvider,
      Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.listDialogProvider = listDialogProvider;
    this.busProvider = busProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AudiosAdapter get() {
    // The argument order must match the AudiosAdapter constructor: player manager, list dialog
    // provider, bus, navigation manager, event tracker.
    return newInstance(
        playerServiceManagerProvider.get(),
        listDialogProvider.get(),
        busProvider.get(),
        navigationManagerProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested until get is called.
   */
  public static AudiosAdapter_Factory create(
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<ListDialogProvider> listDialogProvider,
      Provider<Bus> busProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AudiosAdapter_Factory(
        playerServiceManagerProvider,
        listDialogProvider,
        busProvider,
        navigationManagerProvider,
        eventTrackerProvider);
  }

  /**
   * Passes the given instances straight to the constructor without going through any provider.
   */
  public static AudiosAdapter newInstance(
      PlayerServiceManager playerServiceManager,
      ListDialogProvider listDialogProvider,
      Bus bus,
      NavigationManager navigationManager,
      EventTracker eventTracker) {
    return new AudiosAdapter(
        playerServiceManager, listDialogProvider, bus, navigationManager, eventTracker);
  }
}
