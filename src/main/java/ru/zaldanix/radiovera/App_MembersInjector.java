package ru.zaldanix.radiovera;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

/**
 * Sets App's injected fields. Each value is fetched from its provider when injectMembers runs, not
 * when this injector is built.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PlayerServiceManager> playerServiceManagerProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.playerServiceManagerProvider = playerServiceManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlayerServiceManager> playerServiceManagerProvider) {
    return new App_MembersInjector(androidInjectorProvider, playerServiceManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The base-class field is set first, then App's own field.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPlayerServiceManager(instance, playerServiceManagerProvider.get());
  }

  /**
   * Static so a component can assign the field directly without building this injector.
   */
  public static void injectPlayerServiceManager(
      App instance, PlayerServiceManager playerServiceManager) {
    instance.playerServiceManager = playerServiceManager;
  }
}
