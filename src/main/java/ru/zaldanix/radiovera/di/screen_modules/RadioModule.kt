/*
 * Wires the radio screen: a factory that serves the injected RadioViewModel, a RadioAdapter, and a
 * Navigator, each created once per fragment component.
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
import ru.zaldanix.radiovera.ui.radio.radio.RadioAdapter
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment
import ru.zaldanix.radiovera.ui.radio.radio.RadioViewModel

@Module
abstract class RadioModule {

    @Module
    companion object {

        /**
         * Lets ViewModelProvider return the Dagger-built RadioViewModel; a request for any
         * unrelated class throws IllegalArgumentException.
         */
        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: RadioViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * The adapter is created empty, and its single scoped instance is shared by every
         * injection point in the component.
         */
        @Provides
        @FragmentScope
        fun adapter() = RadioAdapter()

        /**
         * Navigation runs on the parent fragment manager in flowContainer, so new screens replace
         * the radio fragment's place in the flow.
         */
        @Provides
        @FragmentScope
        fun navigator(view: RadioFragment): Navigator = NavigatorImpl(
            view.parentFragmentManager,
            R.id.flowContainer
        )

    }
}
