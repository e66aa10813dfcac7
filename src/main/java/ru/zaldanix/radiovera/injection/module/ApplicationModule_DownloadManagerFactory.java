/*
 * Supplies the DownloadManager by calling module.downloadManager() on each request, which reads
 * the service from the module's own Application field, and rejects a null result.
 */
package ru.zaldanix.radiovera.injection.module;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_DownloadManagerFactory
    implements Factory<DownloadManager> {
  private final ApplicationModule module;

  public ApplicationModule_DownloadManagerFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module);
  }

  public static ApplicationModule_DownloadManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_DownloadManagerFactory(module);
  }

  public static DownloadManager downloadManager(ApplicationModule module) {
    // Throws NullPointerException when the download service lookup returns null.
    return Preconditions.checkNotNullFromProvides(module.downloadManager());
  }
}
