/*
 * Registers a subcomponent factory that can inject a PlayerService and adds it to the map of
 * injector factories under the key PlayerService.class. When a PlayerService asks to be injected,
 * a dispatching Android injector looks up that key and uses the factory bound here to build the
 * injector for it.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.player.service.PlayerService;

@Module(subcomponents = {ServiceBindingModule_BindPlayerService.PlayerServiceSubcomponent.class})
public abstract class ServiceBindingModule_BindPlayerService {
  private ServiceBindingModule_BindPlayerService() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    PlayerServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface PlayerServiceSubcomponent extends AndroidInjector<PlayerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerService> {}
  }
}
