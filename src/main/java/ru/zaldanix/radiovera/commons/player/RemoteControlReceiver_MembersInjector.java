/*
 * Dagger members injector that assigns a PlayerServiceManager from its provider to
 * RemoteControlReceiver's package-private field, reachable because both share this package.
 */
package ru.zaldanix.radiovera.commons.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class RemoteControlReceiver_MembersInjector implements MembersInjector<RemoteControlReceiver> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public RemoteControlReceiver_MembersInjector(Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  public static MembersInjector<RemoteControlReceiver> create(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new RemoteControlReceiver_MembersInjector(playerServiceManagerProvider);
  }

  @Override
  public void injectMembers(RemoteControlReceiver instance) {
    // A manager is fetched from the provider each time a receiver instance is injected.
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
  }

  /**
   * Static setter for callers that already hold a manager and want to skip the provider.
   */
  public static void injectPlayerServiceManager(RemoteControlReceiver instance,
      PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }
}
