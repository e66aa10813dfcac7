/*
 * Dagger members injector that sets MyFirebaseMessagingService's package-private requestManager
 * field from a provider, fetched anew on each injectMembers call.
 */
package ru.zaldanix.radiovera.commons.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.network.RequestManager;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<RequestManager> requestManagerProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<RequestManager> requestManagerProvider) {
    this.requestManagerProvider = requestManagerProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<RequestManager> requestManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(requestManagerProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    injectRequestManager(instance, requestManagerProvider.get());
  }

  /**
   * Static setter for callers that already hold a RequestManager, skipping the provider.
   */
  public static void injectRequestManager(MyFirebaseMessagingService instance,
      RequestManager requestManager) {
    instance.requestManager = requestManager;
  }
}
