/*
 * Wires injection for SearchFragment: its subcomponent factory is bound into the class-keyed map
 * of injector factories, and the subcomponent it creates lives in FragmentScope and takes its
 * bindings from SearchModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.SearchModule;
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment;

@Module(subcomponents = FragmentBindingModule_BindSearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSearchFragment {
    private FragmentBindingModule_BindSearchFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

    /**
     * Objects marked FragmentScope in SearchModule are kept once per instance of this
     * subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = SearchModule.class)
    public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchFragment> {
        }
    }
}
