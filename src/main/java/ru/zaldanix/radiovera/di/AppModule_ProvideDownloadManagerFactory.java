/*
 * Supplies the platform DownloadManager from AppModule.provideDownloadManager, which takes no
 * arguments, calling it on every get with no caching here.
 */
package ru.zaldanix.radiovera.di;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  public AppModule_ProvideDownloadManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(module);
  }

  public static AppModule_ProvideDownloadManagerFactory create(AppModule module) {
    return new AppModule_ProvideDownloadManagerFactory(module);
  }

  public static DownloadManager provideDownloadManager(AppModule instance) {
    // A null DownloadManager from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager());
  }
}
