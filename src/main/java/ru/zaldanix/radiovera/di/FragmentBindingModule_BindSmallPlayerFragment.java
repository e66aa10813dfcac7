/*
 * Makes SmallPlayerFragment injectable through dagger.android: the abstract @Binds method exposes
 * the subcomponent's Factory as an AndroidInjector.Factory in a map keyed by
 * SmallPlayerFragment.class, and that factory creates a FragmentScope subcomponent built from
 * SmallPlayerScreenModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.SmallPlayerScreenModule;
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment;

@Module(subcomponents = FragmentBindingModule_BindSmallPlayerFragment.SmallPlayerFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSmallPlayerFragment {
    /**
     * The private constructor leaves the class usable only as a holder of binding declarations,
     * never as an instance.
     */
    private FragmentBindingModule_BindSmallPlayerFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SmallPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SmallPlayerFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SmallPlayerScreenModule.class)
    public interface SmallPlayerFragmentSubcomponent extends AndroidInjector<SmallPlayerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmallPlayerFragment> {
        }
    }
}
