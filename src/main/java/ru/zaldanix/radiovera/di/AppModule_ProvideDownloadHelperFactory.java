/*
 * Supplies a DownloadHelper built by AppModule.provideDownloadHelper from a DownloadsRepository
 * and the platform DownloadManager. Both are fetched from their providers on each get, so the
 * helper receives whatever objects those bindings yield at that moment. The constructor and create
 * resolve nothing.
 */
package ru.zaldanix.radiovera.di;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.data.downloads.DownloadHelper;
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;

public final class AppModule_ProvideDownloadHelperFactory implements Factory<DownloadHelper> {
  private final AppModule module;

  private final Provider<DownloadsRepository> repositoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public AppModule_ProvideDownloadHelperFactory(AppModule module,
      Provider<DownloadsRepository> repositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadHelper get() {
    // The repository is resolved before the DownloadManager, following argument order; a failure
    // in the first provider skips the second.
    return provideDownloadHelper(module, repositoryProvider.get(), downloadManagerProvider.get());
  }

  public static AppModule_ProvideDownloadHelperFactory create(AppModule module,
      Provider<DownloadsRepository> repositoryProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new AppModule_ProvideDownloadHelperFactory(module, repositoryProvider, downloadManagerProvider);
  }

  public static DownloadHelper provideDownloadHelper(AppModule instance,
      DownloadsRepository repository, DownloadManager downloadManager) {
    // Throws NullPointerException if the module returns null instead of a helper.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadHelper(repository, downloadManager));
  }
}
