/*
 * Creates DeleteDialogProvider instances from four providers. get asks each provider for a value
 * and hands all four to newInstance, which calls the injected constructor, while create wraps
 * given providers in a new factory. The Context provider fills the constructor's @ActivityContext
 * parameter, so whatever binds it decides which context supplies the dialog strings.
 */
package ru.zaldanix.radiovera.view.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zaldanix.radiovera.commons.download.DownloadHelper;
import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.storage.StorageManager;

public final class DeleteDialogProvider_Factory implements Factory<DeleteDialogProvider> {
  /**
   * Supplies the context used to look up the dialog message strings.
   */
  private final Provider<Context> contextProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public DeleteDialogProvider_Factory(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.contextProvider = contextProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  @Override
  public DeleteDialogProvider get() {
    // Values are fetched in constructor order on each call, so with unscoped providers two calls
    // can return providers holding different dependency instances.
    return newInstance(
        contextProvider.get(),
        storageManagerProvider.get(),
        downloadHelperProvider.get(),
        playerServiceManagerProvider.get());
  }

  public static DeleteDialogProvider_Factory create(Provider<Context> contextProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new DeleteDialogProvider_Factory(contextProvider, storageManagerProvider, downloadHelperProvider, playerServiceManagerProvider);
  }

  public static DeleteDialogProvider newInstance(Context context, StorageManager storageManager,
      DownloadHelper downloadHelper, PlayerServiceManager playerServiceManager) {
    return new DeleteDialogProvider(context, storageManager, downloadHelper, playerServiceManager);
  }
}
