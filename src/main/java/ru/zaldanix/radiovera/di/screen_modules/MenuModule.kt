/*
 * Exposes the injected MenuViewModel to ViewModelProvider through a fragment-scoped factory;
 * requesting any unrelated class from it throws.
 */
package ru.zaldanix.radiovera.di.screen_modules

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuViewModel
import ru.zaldanix.radiovera.di.commons.ViewModelProviderFactory
import ru.zaldanix.radiovera.di.scopes.FragmentScope

@Module
abstract class MenuModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: MenuViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(
                viewModel
            )
    }
}
