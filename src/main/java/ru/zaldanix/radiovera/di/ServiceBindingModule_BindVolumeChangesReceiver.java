/*
 * Registers a subcomponent factory that can inject a VolumeChangesReceiver and adds it to the map
 * of injector factories under the key VolumeChangesReceiver.class. When that receiver asks to be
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

import ru.zaldanix.radiovera._commons.player.VolumeChangesReceiver;

@Module(subcomponents = {
  ServiceBindingModule_BindVolumeChangesReceiver.VolumeChangesReceiverSubcomponent.class,
})
public abstract class ServiceBindingModule_BindVolumeChangesReceiver {
  private ServiceBindingModule_BindVolumeChangesReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(VolumeChangesReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    VolumeChangesReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface VolumeChangesReceiverSubcomponent extends AndroidInjector<VolumeChangesReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VolumeChangesReceiver> {}
  }

}
