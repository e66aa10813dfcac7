/*
 * Builds LocalAudioViewModel for Dagger from five dependencies: favorites and downloads
 * repositories, a DownloadHelper, the PlayerServiceManager and an EventTracker. The providers are
 * stored unresolved, and get() resolves all five and passes them to newInstance, whose argument
 * order must match the view model's constructor.
 */
package ru.zaldanix.radiovera.ui.local_audio.local_audio;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.data.downloads.DownloadHelper;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocalAudioViewModel_Factory implements Factory<LocalAudioViewModel> {
  private final Provider<FavoritesRepository> favoriteRepositoryProvider;

  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  // PlayerServiceManager is also injected into ApplicationActivity, which binds it to the
  // MediaController; whether both receive the same instance depends on its binding's scope.
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public LocalAudioViewModel_Factory(Provider<FavoritesRepository> favoriteRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public LocalAudioViewModel get() {
    // All five providers are resolved on every call, in constructor order, and a failure in any of
    // them stops construction before the view model exists.
    return newInstance(favoriteRepositoryProvider.get(), downloadsRepositoryProvider.get(), downloadHelperProvider.get(), playerServiceManagerProvider.get(), eventTrackerProvider.get());
  }

  // Only stores the providers, so creating the factory does no dependency lookups.
  public static LocalAudioViewModel_Factory create(Provider<FavoritesRepository> favoriteRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new LocalAudioViewModel_Factory(favoriteRepositoryProvider, downloadsRepositoryProvider, downloadHelperProvider, playerServiceManagerProvider, eventTrackerProvider);
  }

  // Bypasses the providers entirely and builds the view model from values the caller already
  // holds.
  public static LocalAudioViewModel newInstance(FavoritesRepository favoriteRepository, DownloadsRepository downloadsRepository, DownloadHelper downloadHelper, PlayerServiceManager playerServiceManager, EventTracker eventTracker) {
    return new LocalAudioViewModel(favoriteRepository, downloadsRepository, downloadHelper, playerServiceManager, eventTracker);
  }
}
