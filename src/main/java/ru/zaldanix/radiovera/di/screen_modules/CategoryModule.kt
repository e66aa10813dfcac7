/*
 * Supplies the category screen with two fragment-scoped objects: a factory that hands out the
 * injected CategoryViewModel, and a list adapter.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter
import ru.zaldanix.radiovera.ui.radio.category.CategoryViewModel

@Module
abstract class CategoryModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: CategoryViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * Made with no arguments, so the scope is what keeps one adapter per fragment component.
         */
        @Provides
        @FragmentScope
        fun adapter() = AudiosAdapter()

    }
}
