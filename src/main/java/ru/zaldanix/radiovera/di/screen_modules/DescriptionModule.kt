/*
 * Passes the injected DescriptionViewModel through ViewModelProviderFactory, so the provider
 * returns the instance Dagger built. Asking this factory for any unrelated view model class throws
 * IllegalArgumentException.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionViewModel
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope

@Module
abstract class DescriptionModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: DescriptionViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(
                viewModel
            )
    }
}
