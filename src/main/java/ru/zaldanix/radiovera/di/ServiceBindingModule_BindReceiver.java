/*
 * Registers a subcomponent factory that can inject a PlayerActionsReceiver and adds it to the map
 * of injector factories under the key PlayerActionsReceiver.class. When that receiver asks to be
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

import ru.zaldanix.radiovera.player.notification.PlayerActionsReceiver;

@Module(subcomponents = {
  ServiceBindingModule_BindReceiver.PlayerActionsReceiverSubcomponent.class,
})
public abstract class ServiceBindingModule_BindReceiver {
  private ServiceBindingModule_BindReceiver() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerActionsReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    PlayerActionsReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerActionsReceiverSubcomponent extends AndroidInjector<PlayerActionsReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerActionsReceiver> {}
  }

}
