/*
 * Gives the search screen a fragment-scoped factory that returns the injected SearchViewModel
 * instead of letting ViewModelProvider build one.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.radio.search.SearchViewModel

@Module
abstract class SearchModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: SearchViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

    }
}
