/*
 * Wraps the injected SmallPlayerViewModel in a fragment-scoped ViewModelProviderFactory, so the
 * provider returns the instance Dagger built for the small player.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerViewModel

@Module
abstract class SmallPlayerScreenModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: SmallPlayerViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

    }
}
