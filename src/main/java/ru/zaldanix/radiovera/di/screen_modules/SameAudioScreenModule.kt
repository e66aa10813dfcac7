/*
 * Wraps the injected SameAudioViewModel in a fragment-scoped ViewModelProviderFactory, so the
 * provider returns that instance and rejects any unrelated class.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.player.same_audio.SameAudioViewModel

@Module
abstract class SameAudioScreenModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: SameAudioViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

    }
}
