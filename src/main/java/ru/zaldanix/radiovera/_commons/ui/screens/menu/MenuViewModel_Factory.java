/*
 * Builds MenuViewModel instances for Dagger from four dependencies: a FavoritesRepository, a
 * DownloadsRepository, a DownloadHelper and an EventTracker. The constructor and create only store
 * the providers. Nothing is resolved until get, which calls each provider once and forwards the
 * results to newInstance. No instance is cached here, so each get call yields a separate view
 * model.
 */
package ru.zaldanix.radiovera._commons.ui.screens.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera._commons.analytics.EventTracker;
import ru.zaldanix.radiovera.data.downloads.DownloadHelper;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<FavoritesRepository> favoriteRepositoryProvider;

  private final Provider<DownloadsRepository> downloadedRepositoryProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public MenuViewModel_Factory(Provider<FavoritesRepository> favoriteRepositoryProvider,
      Provider<DownloadsRepository> downloadedRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.downloadedRepositoryProvider = downloadedRepositoryProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public MenuViewModel get() {
    // Java evaluates the arguments left to right, so the favorites provider is queried first and
    // the event tracker provider last; if one throws, the later providers are not called and no
    // view model is created.
    return newInstance(favoriteRepositoryProvider.get(), downloadedRepositoryProvider.get(), downloadHelperProvider.get(), eventTrackerProvider.get());
  }

  public static MenuViewModel_Factory create(
      Provider<FavoritesRepository> favoriteRepositoryProvider,
      Provider<DownloadsRepository> downloadedRepositoryProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new MenuViewModel_Factory(favoriteRepositoryProvider, downloadedRepositoryProvider, downloadHelperProvider, eventTrackerProvider);
  }

  public static MenuViewModel newInstance(FavoritesRepository favoriteRepository,
      DownloadsRepository downloadedRepository, DownloadHelper downloadHelper,
      EventTracker eventTracker) {
    // Parameter order mirrors the MenuViewModel constructor, and the four distinct types keep a
    // swapped argument from compiling.
    return new MenuViewModel(favoriteRepository, downloadedRepository, downloadHelper, eventTracker);
  }
}
