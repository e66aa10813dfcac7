/*
 * Registers an injector for CalendarFragment with dagger-android. A fragment-scoped subcomponent
 * is declared, and its factory is bound into the class-keyed map that the framework looks up at
 * injection time.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.CalendarScreenModule;
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment;

@Module(subcomponents = FragmentBindingModule_BindCalendarFragment.CalendarFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCalendarFragment {
  private FragmentBindingModule_BindCalendarFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CalendarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalendarFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs CalendarScreenModule, and each injection creates its own
   * subcomponent, so FragmentScope objects are not shared between fragment instances.
   */
  @Subcomponent(modules = {CalendarScreenModule.class})
  @FragmentScope
  public interface CalendarFragmentSubcomponent extends AndroidInjector<CalendarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalendarFragment> {}
  }
}
