/*
 * Wires MenuFragment into dagger-android's injection map, keyed by its class and backed by a
 * FragmentScope subcomponent that installs MenuModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment;
import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.MenuModule;

@Module(subcomponents = FragmentBindingModule_BindMenuFragment.MenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMenuFragment {
  private FragmentBindingModule_BindMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuFragmentSubcomponent.Factory builder);

  /**
   * MenuModule's bindings are visible only inside this subcomponent, alongside whatever the parent
   * component exposes.
   */
  @Subcomponent(modules = {MenuModule.class})
  @FragmentScope
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    // The factory receives the MenuFragment being injected, and the subcomponent can also supply
    // that instance to its own bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
