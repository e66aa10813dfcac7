/*
 * Supplies PlayerViewModel objects to a Dagger object graph. The constructor keeps one
 * javax.inject Provider for each of the eight PlayerViewModel constructor arguments. Each get()
 * asks every provider for a value and passes the results in a fixed order to newInstance, which
 * runs the PlayerViewModel constructor. create builds the factory from the same providers as the
 * constructor. The fields never change after construction, so one factory can serve any number of
 * requests. Whether the dependencies are shared or fresh is decided by each provider's own
 * binding, not by this class.
 */
package ru.zaldanix.radiovera.ui.player;

import android.media.AudioManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.data.downloads.DownloadHelper;
import ru.zaldanix.radiovera.di.PrefsModule;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository;
import ru.zaldanix.radiovera.domain.radio.RadioRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

/**
 * Turns off warnings about unchecked and raw types, casts and Kotlin internal access; it has no
 * effect on runtime behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  // Each provider field is final and set once. Nothing calls a provider before get(), so a
  // dependency that is costly to build is not created when the factory is.
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<DownloadsRepository> downLoadsRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<PrefsModule> prefsModuleProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public PlayerViewModel_Factory(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadsRepository> downLoadsRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.downLoadsRepositoryProvider = downLoadsRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.prefsModuleProvider = prefsModuleProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Providers are asked in declaration order, so if one throws, the ones after it are not called
    // and no view model is built. A successful call returns a new PlayerViewModel each time.
    return newInstance(playerServiceManagerProvider.get(), audioManagerProvider.get(), downloadHelperProvider.get(), downLoadsRepositoryProvider.get(), eventTrackerProvider.get(), favoritesRepositoryProvider.get(), prefsModuleProvider.get(), radioRepositoryProvider.get());
  }

  // Static counterpart of the constructor, used to obtain the factory. It adds no checks, so a
  // null provider is accepted here and only raises a NullPointerException once get() runs.
  public static PlayerViewModel_Factory create(Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<AudioManager> audioManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadsRepository> downLoadsRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<PrefsModule> prefsModuleProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new PlayerViewModel_Factory(playerServiceManagerProvider, audioManagerProvider, downloadHelperProvider, downLoadsRepositoryProvider, eventTrackerProvider, favoritesRepositoryProvider, prefsModuleProvider, radioRepositoryProvider);
  }

  // Lets code that already holds the eight dependencies build the view model without any
  // providers. The parameter order mirrors the PlayerViewModel constructor, and get() relies on
  // that order.
  public static PlayerViewModel newInstance(PlayerServiceManager playerServiceManager, AudioManager audioManager, DownloadHelper downloadHelper, DownloadsRepository downLoadsRepository, EventTracker eventTracker, FavoritesRepository favoritesRepository, PrefsModule prefsModule, RadioRepository radioRepository) {
    return new PlayerViewModel(playerServiceManager, audioManager, downloadHelper, downLoadsRepository, eventTracker, favoritesRepository, prefsModule, radioRepository);
  }
}
