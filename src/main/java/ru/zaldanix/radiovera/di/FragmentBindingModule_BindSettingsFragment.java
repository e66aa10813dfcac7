/*
 * Lets Dagger's Android injector find SettingsFragment: the abstract binding puts the
 * subcomponent's factory into the map keyed by the fragment's class.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.SettingsModule;
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment;

@Module(subcomponents = FragmentBindingModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSettingsFragment {
  /**
   * Private, so the class serves only as annotated metadata for the Dagger graph.
   */
  private FragmentBindingModule_BindSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  /**
   * Each injected SettingsFragment gets a subcomponent with SettingsModule. FragmentScope objects
   * are shared only within that one subcomponent.
   */
  @Subcomponent(modules = {SettingsModule.class})
  @FragmentScope
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
