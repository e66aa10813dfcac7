/*
 * Gives the calendar fragment a Navigator that works through its parent fragment manager and the
 * flowContainer id. Navigation therefore runs in the enclosing fragment manager, not in the
 * calendar's own children.
 */
package ru.zaldanix.radiovera.di.screen_modules

import dagger.Module
import dagger.Provides
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.di.scopes.FragmentScope
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.navigation.NavigatorImpl
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment

@Module
abstract class CalendarScreenModule {

    @Module
    companion object {

        @Provides
        @FragmentScope
        fun navigator(view: CalendarFragment): Navigator = NavigatorImpl(
            view.parentFragmentManager,
            R.id.flowContainer
        )


    }
}
