/*
 * Wires the main root fragment: a factory that serves the injected MainRootViewModel, and a
 * Navigator bound to the fragment's childFragmentManager and the container id.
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
import ru.zaldanix.radiovera.ui.main.MainRootFragment
import ru.zaldanix.radiovera.ui.main.MainRootViewModel

@Module
abstract class MainRootModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: MainRootViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * The child manager is used, not the parent as elsewhere, so fragments this navigator
         * shows are nested inside the root fragment and go away with it.
         */
        @Provides
        @FragmentScope
        fun navigator(view: MainRootFragment): Navigator = NavigatorImpl(
            view.childFragmentManager,
            R.id.container
        )

    }
}
