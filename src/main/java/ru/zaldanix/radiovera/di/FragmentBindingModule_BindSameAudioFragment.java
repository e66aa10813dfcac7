/*
 * Registers how SameAudioFragment is injected: the binding puts the subcomponent's factory into
 * Dagger's multibound map under the key SameAudioFragment.class. The dagger.android injector finds
 * it there by class and builds a fragment-scoped subcomponent whose bindings come from
 * SameAudioScreenModule.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.SameAudioScreenModule;
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioFragment;

@Module(subcomponents = FragmentBindingModule_BindSameAudioFragment.SameAudioFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSameAudioFragment {
    private FragmentBindingModule_BindSameAudioFragment() {}

    /**
     * The map key has to name the exact class that asks for injection, since the lookup goes by
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(SameAudioFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SameAudioFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = SameAudioScreenModule.class)
    public interface SameAudioFragmentSubcomponent extends AndroidInjector<SameAudioFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SameAudioFragment> {
        }
    }
}
