/*
 * Registers ErrorDescriptionFragment with dagger-android through a subcomponent whose factory is
 * bound into the injector map under the fragment's class.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment;
import ru.zaldanix.radiovera.di.scopes.FragmentScope;

@Module(subcomponents = FragmentBindingModule_BindErrorDescriptionFragment.ErrorDescriptionFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindErrorDescriptionFragment {
  private FragmentBindingModule_BindErrorDescriptionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ErrorDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorDescriptionFragmentSubcomponent.Factory builder);

  /**
   * Unlike the other fragment subcomponents here, this one lists no modules, so it can only supply
   * bindings inherited from its parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface ErrorDescriptionFragmentSubcomponent extends AndroidInjector<ErrorDescriptionFragment> {
    /**
     * Creating the subcomponent needs only the fragment instance itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ErrorDescriptionFragment> {}
  }
}
