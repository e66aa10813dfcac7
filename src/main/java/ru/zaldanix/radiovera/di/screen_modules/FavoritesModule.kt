/*
 * Wraps the injected LocalAudioViewModel in a fragment-scoped ViewModelProviderFactory, so a
 * provider asked for that class gets the Dagger-built object.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioViewModel

@Module
abstract class FavoritesModule {
    @Module
    companion object {
        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: LocalAudioViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)
    }
}
