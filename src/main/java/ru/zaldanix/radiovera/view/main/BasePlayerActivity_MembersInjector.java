/*
 * Fills the two injected fields of a player activity from a pair of providers. The instance method
 * asks each provider for a value on every call and passes it to a static setter that writes the
 * field directly. The static setters can also be called on their own with values that are already
 * built. The service manager is assigned first, then the row view model.
 */
package ru.zaldanix.radiovera.view.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;
import ru.zaldanix.radiovera.view.player.PlayerRowViewModel;

public final class BasePlayerActivity_MembersInjector implements MembersInjector<BasePlayerActivity> {
  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  private final Provider<PlayerRowViewModel> playerRowViewModelProvider;

  public BasePlayerActivity_MembersInjector(Provider<PlayerServiceManager> playerServiceManagerProvider, Provider<PlayerRowViewModel> playerRowViewModelProvider) {
    this.playerServiceManagerProvider = playerServiceManagerProvider;
    this.playerRowViewModelProvider = playerRowViewModelProvider;
  }

  public static MembersInjector<BasePlayerActivity> create(Provider<PlayerServiceManager> playerServiceManagerProvider, Provider<PlayerRowViewModel> playerRowViewModelProvider) {
    return new BasePlayerActivity_MembersInjector(playerServiceManagerProvider, playerRowViewModelProvider);
  }

  @Override
  public void injectMembers(BasePlayerActivity instance) {
    // Each call pulls new values from the providers, so whether two activities share one manager
    // depends on how the provider is scoped.
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
    injectPlayerRowViewModel(instance, playerRowViewModelProvider.get());
  }

  public static void injectPlayerServiceManager(BasePlayerActivity instance,
      PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }

  public static void injectPlayerRowViewModel(BasePlayerActivity instance,
      PlayerRowViewModel playerRowViewModel) {
    instance.playerRowViewModel = playerRowViewModel;
  }
}
