/*
 * Fills the playerViewModel field of a PlayerFragment. The provider given to create or the
 * constructor is stored, and each injectMembers call takes one value from it and assigns it
 * through injectPlayerViewModel.
 */
package ru.zaldanix.radiovera.view.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  private final Provider<PlayerViewModel> playerViewModelProvider;

  public PlayerFragment_MembersInjector(Provider<PlayerViewModel> playerViewModelProvider) {
    this.playerViewModelProvider = playerViewModelProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<PlayerViewModel> playerViewModelProvider) {
    return new PlayerFragment_MembersInjector(playerViewModelProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    injectPlayerViewModel(instance, playerViewModelProvider.get());
  }

  /**
   * A plain field assignment with no null check.
   */
  public static void injectPlayerViewModel(PlayerFragment instance,
      PlayerViewModel playerViewModel) {
    instance.playerViewModel = playerViewModel;
  }
}
