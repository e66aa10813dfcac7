/*
 * Binds one Navigator per activity component for ApplicationActivity. It drives the activity's
 * supportFragmentManager with the container view id.
 */
package ru.zaldanix.radiovera.di.screen_modules

import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.di.scopes.ActivityScope
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.navigation.NavigatorImpl
import ru.zaldanix.radiovera.ui.ApplicationActivity

@Module
abstract class ApplicationActivityModule {

    @Module
    companion object {

        /**
         * Every injection inside the same activity component gets this single navigator.
         */
        @Provides
        @ActivityScope
        fun navigator(view: ApplicationActivity): Navigator = NavigatorImpl(
            view.supportFragmentManager,
            R.id.container
        )

    }
}
