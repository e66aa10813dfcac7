/*
 * Lets dagger-android inject InfoBottomSheetFragment by declaring a subcomponent for it and
 * placing that subcomponent's factory in the map of injector factories keyed by fragment class.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.AppUpdateScreenModule;
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment;

@Module(subcomponents = FragmentBindingModule_BindAppUpdateFragment.InfoBottomSheetFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAppUpdateFragment {
  private FragmentBindingModule_BindAppUpdateFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InfoBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {AppUpdateScreenModule.class})
  @FragmentScope
  public interface InfoBottomSheetFragmentSubcomponent extends AndroidInjector<InfoBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoBottomSheetFragment> {}
  }
}
