/*
 * Gives PlayerFragment a FragmentScope subcomponent with PlayerScreenModule and publishes its
 * factory in dagger-android's injector map under the fragment class.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.PlayerScreenModule;
import ru.zaldanix.radiovera.ui.player.PlayerFragment;

@Module(subcomponents = FragmentBindingModule_BindPlayerFragment.PlayerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindPlayerFragment {
  private FragmentBindingModule_BindPlayerFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PlayerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PlayerFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects from PlayerScreenModule are kept per subcomponent, and each injection builds a
   * new one, so two PlayerFragment instances do not share them.
   */
  @Subcomponent(modules = {PlayerScreenModule.class})
  @FragmentScope
  public interface PlayerFragmentSubcomponent extends AndroidInjector<PlayerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PlayerFragment> {}
  }
}
