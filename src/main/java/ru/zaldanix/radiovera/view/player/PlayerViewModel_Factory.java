/*
 * Builds PlayerViewModel instances for Dagger. The constructor keeps one Provider for each of the
 * nine view model dependencies. Each call to get() pulls a value from every provider and passes
 * them in constructor order to newInstance, which calls the injected constructor. The static
 * create method is the entry point for building the factory from providers.
 */
package ru.zaldanix.radiovera.view.player;

import android.media.AudioManager;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.ShuffleStateHelper;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.commons.navigation.NavigationManager;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.PreferenceStorage;
import ru.zaldanix.radiovera.storage.StorageManager;

/**
 * Whether each get() returns new or shared dependencies depends on how each Provider is scoped,
 * not on this class.
 */
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<PreferenceStorage> preferenceStorageProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ShuffleStateHelper> shuffleStateHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public PlayerViewModel_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<Bus> busProvider, Provider<AudioManager> audioManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShuffleStateHelper> shuffleStateHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.busProvider = busProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.preferenceStorageProvider = preferenceStorageProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.shuffleStateHelperProvider = shuffleStateHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Calls every provider on each call, so each call builds a separate PlayerViewModel.
   */
  @Override
  public PlayerViewModel get() {
    return newInstance(playerServiceManagerProvider.get(), busProvider.get(), audioManagerProvider.get(), downloadHelperProvider.get(), storageManagerProvider.get(), preferenceStorageProvider.get(), navigationManagerProvider.get(), shuffleStateHelperProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Does the same as the constructor; it gives a static way to build the factory.
   */
  public static PlayerViewModel_Factory create(
      Provider<PlayerServiceManager> playerServiceManagerProvider, Provider<Bus> busProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<PreferenceStorage> preferenceStorageProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ShuffleStateHelper> shuffleStateHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PlayerViewModel_Factory(playerServiceManagerProvider, busProvider, audioManagerProvider, downloadHelperProvider, storageManagerProvider, preferenceStorageProvider, navigationManagerProvider, shuffleStateHelperProvider, eventTrackerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers; the
   * argument order must match the PlayerViewModel constructor.
   */
  public static PlayerViewModel newInstance(PlayerServiceManager playerServiceManager, Bus bus,
      AudioManager audioManager, DownloadHelper downloadHelper, StorageManager storageManager,
      PreferenceStorage preferenceStorage, NavigationManager navigationManager,
      ShuffleStateHelper shuffleStateHelper, EventTracker eventTracker) {
    return new PlayerViewModel(playerServiceManager, bus, audioManager, downloadHelper, storageManager, preferenceStorage, navigationManager, shuffleStateHelper, eventTracker);
  }
}
