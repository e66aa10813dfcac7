/*
 * Wires the full player screen: a factory that returns the injected PlayerViewModel, and a
 * Navigator built on the fragment's parent manager and flowContainer.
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
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.player.PlayerViewModel

@Module
class PlayerScreenModule {

    @Module
    companion object {

        /**
         * ViewModelProvider receives this Dagger-built instance, and a request for an unrelated
         * class throws.
         */
        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: PlayerViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * Navigation goes through the parent manager, so destinations open in the flow container
         * next to the player rather than nested in it.
         */
        @Provides
        @FragmentScope
        fun navigator(view: PlayerFragment): Navigator = NavigatorImpl(
            view.parentFragmentManager,
            R.id.flowContainer
        )

    }
}
