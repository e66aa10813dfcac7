/*
 * Fills the playerServiceManager field of a RemoteControlReceiver that is created outside the
 * object graph. injectMembers asks the provider for a manager each time it runs, not when the
 * injector is built, and hands it to the static setter. Code that already holds a resolved manager
 * can call that setter directly.
 */
package ru.zaldanix.radiovera._commons.player;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class RemoteControlReceiver_MembersInjector implements MembersInjector<RemoteControlReceiver> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public RemoteControlReceiver_MembersInjector(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  public static MembersInjector<RemoteControlReceiver> create(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new RemoteControlReceiver_MembersInjector(playerServiceManagerProvider);
  }

  @Override
  public void injectMembers(RemoteControlReceiver instance) {
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
  }

  public static void injectPlayerServiceManager(RemoteControlReceiver instance,
      PlayerServiceManager playerServiceManager) {
    // The value is assigned as given, with no null check, so a null manager is stored without
    // complaint.
    instance.playerServiceManager = playerServiceManager;
  }
}
