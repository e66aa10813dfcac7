/*
 * Hands the injected SettingsViewModel to ViewModelProvider through a fragment-scoped factory;
 * asking that factory for an unrelated class throws.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsViewModel

@Module
abstract class SettingsModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: SettingsViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

    }
}
