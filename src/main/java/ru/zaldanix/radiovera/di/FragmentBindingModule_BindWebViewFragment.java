/*
 * Binds the injector factory for WebViewFragment into the class-keyed map of dagger.android, so
 * injecting that fragment creates a FragmentScope subcomponent with WebViewModule's bindings and
 * injects the fragment's members from it.
 */
package ru.zaldanix.radiovera.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.zaldanix.radiovera.di.scopes.FragmentScope;
import ru.zaldanix.radiovera.di.screen_modules.WebViewModule;
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment;

@Module(subcomponents = FragmentBindingModule_BindWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindWebViewFragment {
    private FragmentBindingModule_BindWebViewFragment() {}

    @Binds
    @IntoMap
    @ClassKey(WebViewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = WebViewModule.class)
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        /**
         * The factory needs nothing beyond the fragment instance that
         * AndroidInjector.Factory.create receives.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewFragment> {
        }
    }
}
