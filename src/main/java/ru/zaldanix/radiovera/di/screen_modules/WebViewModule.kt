/*
 * Dagger module giving the web view screen, per fragment scope, a navigator and a ViewModel
 * factory built around the injected WebViewViewModel.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.navigation.NavigatorImpl
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment
import ru.zaldanix.radiovera.ui.web_view.WebViewViewModel

@Module
abstract class WebViewModule {

    companion object {
        @FragmentScope
        @Provides
        fun navigator(view: WebViewFragment): Navigator {
            // Binds the navigator to the parent fragment's manager and the flowContainer id, not
            // to this fragment's own child manager.
            return NavigatorImpl(view.parentFragmentManager, R.id.flowContainer)
        }

        @FragmentScope
        @Provides
        fun viewModelFactory(viewModel: WebViewViewModel): ViewModelProvider.Factory {
            // Dagger creates the factory once per fragment scope, around the WebViewViewModel it
            // injects.
            return ViewModelProviderFactory(viewModel)
        }
    }
}
