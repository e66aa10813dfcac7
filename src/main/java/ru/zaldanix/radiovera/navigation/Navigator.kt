/*
 * Declares the screen transitions callers use instead of touching a FragmentManager directly;
 * NavigatorImpl carries them out on one manager and container.
 */
package ru.zaldanix.radiovera.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

interface Navigator {
    fun startNewFlow(fragment: Fragment)
    fun replaceFlowFragment(fragment: Fragment)
    fun fragmentReplace(fragment: Fragment)
    fun fragmentAdd(
        fragment: Fragment,
        withBackStack: Boolean,
        withClearBackStack: Boolean,
        withAnimation: Boolean
    )
    fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment, tag: String)
    fun fragmentAddWithoutBottomNavigationMenu(
        fragment: Fragment,
        withBackStack: Boolean,
        withClearBackStack: Boolean,
        withAnimation: Boolean
    )
    fun showDialogFragment(fragment: DialogFragment, tag: String)
    /**
     * NavigatorImpl routes this through the activity's onBackPressed, which ApplicationActivity
     * hands on to MainRootFragment.
     */
    fun popBack()
    fun clearBackStack()
}
