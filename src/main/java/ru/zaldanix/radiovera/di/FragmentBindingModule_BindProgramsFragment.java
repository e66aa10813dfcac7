/*
 * Makes ProgramsFragment injectable by dagger-android by declaring a FragmentScope subcomponent
 * that installs ProgramsModule and binding its factory into the class-keyed injector map.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.ProgramsModule;
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment;

@Module(subcomponents = FragmentBindingModule_BindProgramsFragment.ProgramsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindProgramsFragment {
  private FragmentBindingModule_BindProgramsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProgramsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProgramsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {ProgramsModule.class})
  @FragmentScope
  public interface ProgramsFragmentSubcomponent extends AndroidInjector<ProgramsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProgramsFragment> {}
  }
}
