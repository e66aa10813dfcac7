/*
 * Sets the playerServiceManager field of a RadioVeraApplication from a Provider. injectMembers
 * asks the provider for an instance and passes it to the static injectPlayerServiceManager, which
 * can also be called directly with an instance already obtained.
 */
package ru.zaldanix.radiovera;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class RadioVeraApplication_MembersInjector implements MembersInjector<RadioVeraApplication> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public RadioVeraApplication_MembersInjector(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  public static MembersInjector<RadioVeraApplication> create(
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new RadioVeraApplication_MembersInjector(playerServiceManagerProvider);
  }

  @Override
  public void injectMembers(RadioVeraApplication instance) {
    // The provider is queried on every call, so whether instances are shared depends on that
    // provider.
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
  }

  public static void injectPlayerServiceManager(RadioVeraApplication instance,
      PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }
}
