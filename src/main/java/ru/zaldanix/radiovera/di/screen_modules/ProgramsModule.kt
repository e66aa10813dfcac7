/*
 * Supplies the programs list screen with three fragment-scoped objects: a factory for the injected
 * ProgramsViewModel, a ProgramsAdapter, and a Navigator.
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
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsAdapter
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsViewModel

@Module
abstract class ProgramsModule {

    @Module
    companion object {

        /**
         * The factory returns the injected view model only when the requested class matches it or
         * is a supertype of it.
         */
        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: ProgramsViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * No arguments are needed; the scope is what limits this to one adapter per fragment
         * component.
         */
        @Provides
        @FragmentScope
        fun adapter() = ProgramsAdapter()

        /**
         * The parent manager and flowContainer id let screens opened from the list take over the
         * enclosing container.
         */
        @Provides
        @FragmentScope
        fun navigator(view: ProgramsFragment): Navigator = NavigatorImpl(
                view.parentFragmentManager,
                R.id.flowContainer
            )

    }
}
