/*
 * Registers RadioFragment with dagger-android. The fragment class keys a map entry whose value is
 * the factory for a FragmentScope subcomponent that installs RadioModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.RadioModule;
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment;

@Module(subcomponents = FragmentBindingModule_BindRadioFragment.RadioFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRadioFragment {
  private FragmentBindingModule_BindRadioFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RadioFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RadioFragmentSubcomponent.Factory builder);

  /**
   * Without this subcomponent and its map entry, injecting a RadioFragment would find no factory
   * for its class and fail at runtime.
   */
  @Subcomponent(modules = {RadioModule.class})
  @FragmentScope
  public interface RadioFragmentSubcomponent extends AndroidInjector<RadioFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RadioFragment> {}
  }
}
