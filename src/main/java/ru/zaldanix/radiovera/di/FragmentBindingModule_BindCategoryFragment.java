/*
 * Makes CategoryFragment injectable through dagger-android by mapping the fragment class to the
 * factory of a subcomponent that carries CategoryModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.CategoryModule;
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment;

@Module(subcomponents = FragmentBindingModule_BindCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryFragment {
  private FragmentBindingModule_BindCategoryFragment() {}

  /**
   * The method is abstract and never called. Dagger reads it to bind the subcomponent factory into
   * the map, widened to AndroidInjector.Factory<?> so every fragment entry shares one value type.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {CategoryModule.class})
  @FragmentScope
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
