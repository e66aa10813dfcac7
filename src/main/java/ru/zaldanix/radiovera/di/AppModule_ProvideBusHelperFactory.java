/*
 * Supplies a PlayerServiceBusHelper by asking the Bus provider for a bus on each get call and
 * passing it to AppModule.provideBusHelper. The static provideBusHelper wraps that call in a null
 * check. If the module method returns null, this factory fails with an exception instead of
 * passing null on to consumers.
 */
package ru.zaldanix.radiovera.di;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zaldanix.radiovera.player.PlayerServiceBusHelper;

public final class AppModule_ProvideBusHelperFactory implements Factory<PlayerServiceBusHelper> {
  private final AppModule module;

  private final Provider<Bus> busProvider;

  public AppModule_ProvideBusHelperFactory(AppModule module, Provider<Bus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public PlayerServiceBusHelper get() {
    return provideBusHelper(module, busProvider.get());
  }

  public static AppModule_ProvideBusHelperFactory create(AppModule module, Provider<Bus> busProvider) {
    return new AppModule_ProvideBusHelperFactory(module, busProvider);
  }

  public static PlayerServiceBusHelper provideBusHelper(AppModule instance, Bus bus) {
    return Preconditions.checkNotNullFromProvides(instance.provideBusHelper(bus));
  }
}
