/*
 * Makes MainRootFragment injectable. Its class keys an entry in dagger-android's injector factory
 * map, and that entry points at a subcomponent that installs MainRootModule under FragmentScope.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.MainRootModule;
import ru.zaldanix.radiovera.ui.main.MainRootFragment;

@Module(subcomponents = FragmentBindingModule_BindMainRootFragment.MainRootFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMainRootFragment {
  private FragmentBindingModule_BindMainRootFragment() {}

  /**
   * When the fragment asks to be injected, the framework looks up its class in this map, calls the
   * factory with the fragment, and injects it through the resulting subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(MainRootFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainRootFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {MainRootModule.class})
  @FragmentScope
  public interface MainRootFragmentSubcomponent extends AndroidInjector<MainRootFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainRootFragment> {}
  }
}
