/*
 * Declares how DescriptionFragment gets its dependencies: a FragmentScope subcomponent built with
 * DescriptionModule, whose factory is bound into dagger-android's class-keyed injector map.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment;
import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.DescriptionModule;

@Module(subcomponents = FragmentBindingModule_BindDescriptionFragment.DescriptionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindDescriptionFragment {
  /**
   * The private constructor keeps the module from being instantiated, since it is only read for
   * its annotations.
   */
  private FragmentBindingModule_BindDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(DescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DescriptionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {DescriptionModule.class})
  @FragmentScope
  public interface DescriptionFragmentSubcomponent extends AndroidInjector<DescriptionFragment> {
    // The factory takes the DescriptionFragment instance and yields a subcomponent that injects
    // it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DescriptionFragment> {}
  }
}
