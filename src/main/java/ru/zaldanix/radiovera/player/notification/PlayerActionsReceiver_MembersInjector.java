/*
 * Fills the playerServiceManager field of a PlayerActionsReceiver that is created outside the
 * object graph. injectMembers asks the provider for a manager each time it runs, not when the
 * injector is built, and hands it to the static setter. Code that already holds a resolved manager
 * can call that setter directly.
 */
package ru.zaldanix.radiovera.player.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class PlayerActionsReceiver_MembersInjector implements MembersInjector<PlayerActionsReceiver> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public PlayerActionsReceiver_MembersInjector(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  public static MembersInjector<PlayerActionsReceiver> create(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new PlayerActionsReceiver_MembersInjector(playerServiceManagerProvider);
  }

  @Override
  public void injectMembers(PlayerActionsReceiver instance) {
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
  }

  public static void injectPlayerServiceManager(PlayerActionsReceiver instance,
      PlayerServiceManager playerServiceManager) {
    // The value is assigned as given, with no null check, so a null manager is stored without
    // complaint.
    instance.playerServiceManager = playerServiceManager;
  }
}
