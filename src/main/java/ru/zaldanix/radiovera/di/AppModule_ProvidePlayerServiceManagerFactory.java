/*
 * Supplies a PlayerServiceManager to Dagger's object graph. It has no dependencies, so get simply
 * calls the AppModule method, and the null check throws if that method returns null.
 */
package ru.zaldanix.radiovera.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zaldanix.radiovera.player.service.PlayerServiceManager;

public final class AppModule_ProvidePlayerServiceManagerFactory implements Factory<PlayerServiceManager> {
  private final AppModule module;

  public AppModule_ProvidePlayerServiceManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlayerServiceManager get() {
    return providePlayerServiceManager(module);
  }

  /**
   * This only stores the module, and no work happens until get is called.
   */
  public static AppModule_ProvidePlayerServiceManagerFactory create(AppModule module) {
    return new AppModule_ProvidePlayerServiceManagerFactory(module);
  }

  public static PlayerServiceManager providePlayerServiceManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerServiceManager());
  }
}
