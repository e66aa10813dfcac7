/*
 * Supplies the Otto Bus by calling module.provideEventBus() on each request. Each call creates a
 * new Bus, so one shared bus relies on the binding's @Singleton scope.
 */
package ru.zaldanix.radiovera.injection.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEventBusFactory implements Factory<Bus> {
  private final ApplicationModule module;
  
  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module) {
    this.module = module;
  }
  
  @Override
  public Bus get() {  
    return provideEventBus(module);
  }

  public static ApplicationModule_ProvideEventBusFactory create(ApplicationModule module) {  
    return new ApplicationModule_ProvideEventBusFactory(module);
  }

  public static Bus provideEventBus(ApplicationModule module) {
    // Guards against a null Bus with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideEventBus());
  }
}
