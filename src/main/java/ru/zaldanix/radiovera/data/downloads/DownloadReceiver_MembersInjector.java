/*
 * Fills a receiver from a Provider. create wraps the Provider, and injectMembers asks it for a
 * repository on each call and hands it to the static injectDownloadsRepository. That static method
 * can also be called directly when a repository is already at hand.
 */
package ru.zaldanix.radiovera.data.downloads;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository;

/**
 * Sets DownloadReceiver's downloadsRepository field. The receiver must be injected before it reads
 * that field.
 */
public final class DownloadReceiver_MembersInjector implements MembersInjector<DownloadReceiver> {
  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  public DownloadReceiver_MembersInjector(
      Provider<DownloadsRepository> downloadsRepositoryProvider) {
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
  }

  public static MembersInjector<DownloadReceiver> create(
      Provider<DownloadsRepository> downloadsRepositoryProvider) {
    return new DownloadReceiver_MembersInjector(downloadsRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadReceiver instance) {
    // get() runs on every injection, so whether receivers share one repository depends on the
    // Provider, not on this class.
    injectDownloadsRepository(instance, downloadsRepositoryProvider.get());
  }

  public static void injectDownloadsRepository(DownloadReceiver instance,
      DownloadsRepository downloadsRepository) {
    instance.downloadsRepository = downloadsRepository;
  }
}
