/*
 * Registers a subcomponent factory that can inject a RemoteControlReceiver and adds it to the map
 * of injector factories under the key RemoteControlReceiver.class. When that receiver asks to be
 * injected, a dispatching Android injector looks up this key and uses the bound factory to build
 * its injector.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver;

@Module(subcomponents = {
  ServiceBindingModule_BindRemoteControlReceiver.RemoteControlReceiverSubcomponent.class,
})
public abstract class ServiceBindingModule_BindRemoteControlReceiver {
  private ServiceBindingModule_BindRemoteControlReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(RemoteControlReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    RemoteControlReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface RemoteControlReceiverSubcomponent extends AndroidInjector<RemoteControlReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RemoteControlReceiver> {}
  }

}
