/*
 * Dagger Factory for AudioDialogViewModel. It keeps one Provider for each constructor dependency.
 * Each call to get() pulls a value from every provider and passes them to the constructor. create
 * builds the factory from providers, while newInstance builds the view model straight from ready
 * values. Whether a provider returns a shared or a new object depends on the binding it wraps.
 */
package ru.zaldanix.radiovera.commons.dialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;

public final class AudioDialogViewModel_Factory implements Factory<AudioDialogViewModel> {
  /**
   * Providers are kept unresolved, so dependencies are fetched on each get() rather than when the
   * factory is built.
   */
  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public AudioDialogViewModel_Factory(
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Providers are read in the same order as the constructor parameters: storage, download,
   * navigation, player, then event tracker.
   */
  @Override
  public AudioDialogViewModel get() {
    return newInstance(
        storageManagerProvider.get(),
        downloadHelperProvider.get(),
        navigationManagerProvider.get(),
        playerServiceManagerProvider.get(),
        eventTrackerProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same five providers in the same order.
   */
  public static AudioDialogViewModel_Factory create(
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new AudioDialogViewModel_Factory(
        storageManagerProvider,
        downloadHelperProvider,
        navigationManagerProvider,
        playerServiceManagerProvider, 
        eventTrackerProvider);
  }

  /**
   * Skips the providers entirely; the caller passes dependencies that are already built.
   */
  public static AudioDialogViewModel newInstance(StorageManager storageManager,
      DownloadHelper downloadHelper, NavigationManager navigationManager,
      PlayerServiceManager playerServiceManager, EventTracker eventTracker) {
    return new AudioDialogViewModel(storageManager, downloadHelper, navigationManager, playerServiceManager, eventTracker);
  }
}
