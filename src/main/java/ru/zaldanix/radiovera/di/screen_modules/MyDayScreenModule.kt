/*
 * Provides the my-day screen with a factory serving the injected MyDayViewModel and a Navigator on
 * the fragment's parent manager and flowContainer.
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
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayViewModel

@Module
class MyDayScreenModule {

    @Module
    companion object {
        /**
         * Scoped to the fragment component, so repeated injections share one factory wrapping one
         * view model instance.
         */
        @Provides
        @FragmentScope
        fun viewModelFactory(viewModel: MyDayViewModel): ViewModelProvider.Factory =
            ViewModelProviderFactory(viewModel)

        /**
         * The parent manager is used so screens opened from here replace content in the shared
         * flow container, not inside MyDayFragment.
         */
        @Provides
        @FragmentScope
        fun navigator(view: MyDayFragment): Navigator = NavigatorImpl(
            view.parentFragmentManager,
            R.id.flowContainer
        )


    }
}
