/*
 * Binds a fragment-scoped subcomponent for LocalAudioFragment, built with FavoritesModule, into
 * dagger-android's class-keyed map of injector factories.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.FavoritesModule;
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioFragment;

@Module(subcomponents = FragmentBindingModule_BindFavoritesFragment.LocalAudioFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindFavoritesFragment {
  private FragmentBindingModule_BindFavoritesFragment() {}

  /**
   * Injection lookups for LocalAudioFragment land on this entry because the key is that class,
   * whatever the binding module itself is called.
   */
  @Binds
  @IntoMap
  @ClassKey(LocalAudioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocalAudioFragmentSubcomponent.Factory builder);

  /**
   * FavoritesModule's FragmentScope bindings are held per subcomponent, and a new one is made for
   * each injected fragment.
   */
  @Subcomponent(modules = {FavoritesModule.class})
  @FragmentScope
  public interface LocalAudioFragmentSubcomponent extends AndroidInjector<LocalAudioFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocalAudioFragment> {}
  }
}
