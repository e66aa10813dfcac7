/*
 * Registers an ActivityScope subcomponent for ApplicationActivity with dagger.android. The module
 * annotation declares the subcomponent, and bindAndroidInjectorFactory puts its Factory into the
 * injector-factory map under the key ApplicationActivity.class. Injecting an ApplicationActivity
 * looks up that entry and builds a subcomponent from ApplicationActivityModule, whose scoped
 * objects last as long as that subcomponent.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.ActivityScope;
import ru.zaldanix.radiovera.di.screen_modules.ApplicationActivityModule;
import ru.zaldanix.radiovera.ui.ApplicationActivity;

@Module(
  subcomponents = ActivityBindingModule_BindApplicationActivity.ApplicationActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindApplicationActivity {
  /**
   * Private because the class only carries binding declarations and is not instantiated.
   */
  private ActivityBindingModule_BindApplicationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ApplicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApplicationActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ApplicationActivityModule.class)
  @ActivityScope
  public interface ApplicationActivitySubcomponent extends AndroidInjector<ApplicationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApplicationActivity> {}
  }
}
