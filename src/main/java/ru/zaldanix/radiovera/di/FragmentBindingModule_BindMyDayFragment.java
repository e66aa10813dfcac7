/*
 * Registers MyDayFragment for dagger-android injection by binding its subcomponent factory into
 * the class-keyed map. The subcomponent installs MyDayScreenModule and is FragmentScope.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.MyDayScreenModule;
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment;

@Module(subcomponents = FragmentBindingModule_BindMyDayFragment.MyDayFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindMyDayFragment {
  private FragmentBindingModule_BindMyDayFragment() {}

  /**
   * The map key is the exact fragment class, so a subclass of MyDayFragment would not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MyDayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyDayFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {MyDayScreenModule.class})
  @FragmentScope
  public interface MyDayFragmentSubcomponent extends AndroidInjector<MyDayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyDayFragment> {}
  }
}
