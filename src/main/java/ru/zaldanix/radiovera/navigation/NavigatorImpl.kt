/*
 * Carries out screen navigation on one FragmentManager and one container view, adding, hiding,
 * replacing and removing fragments and managing the back stack. Flow switches either remove the
 * visible fragment or hide it and reuse an already-added one, while plain adds stack new fragments
 * on top. Dialogs and bottom sheets are shown through the same manager, and back navigation is
 * handed to the hosting activity.
 */
package ru.zaldanix.radiovera.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
) : Navigator {

    /**
     * Pops the top entry synchronously first, then removes whichever fragment is still visible.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of the change
     * possibly being lost on restore.
     */
    override fun startNewFlow(fragment: Fragment) {
        fragmentManager.popBackStackImmediate()
        fragmentManager.beginTransaction().apply {
            fragmentManager.fragments.find { it.isVisible }?.also { remove(it) }
            add(containerId, fragment)
            show(fragment)
        }.commitAllowingStateLoss()
    }

    override fun replaceFlowFragment(fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            fragmentManager.fragments.find { it.isVisible }
                ?.also { hide(it) }
            // Adding only when the fragment is not yet attached lets a flow fragment be kept and
            // re-shown later. A back-stack entry is recorded only on that first add.
            if (!fragment.isAdded) {
                add(containerId, fragment)
                addToBackStack(null)
            }
            show(fragment)
        }.commit()
    }

    override fun fragmentReplace(fragment: Fragment) {
        fragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(containerId, fragment)
            .commit()
    }

    override fun fragmentAdd(
        fragment: Fragment,
        withBackStack: Boolean,
        withClearBackStack: Boolean,
        withAnimation: Boolean
    ) {
        // Pops every back-stack entry, synchronously, before the add.
        if (withClearBackStack) fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentManager.beginTransaction().apply {
            if (withAnimation) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(containerId, fragment)
            show(fragment)
            if (withBackStack) addToBackStack(null)
        }.commit()
    }

    override fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment, tag: String) {
        fragment.show(fragmentManager, tag)
    }

    override fun fragmentAddWithoutBottomNavigationMenu(
        fragment: Fragment,
        withBackStack: Boolean,
        withClearBackStack: Boolean,
        withAnimation: Boolean
    ) {
        fragmentManager.beginTransaction().apply {
            if (withAnimation) setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            add(containerId, fragment)
            show(fragment)
            if (withBackStack) addToBackStack(null)
        }.commit()
    }

    override fun showDialogFragment(fragment: DialogFragment, tag: String) {
        fragment.show(fragmentManager, tag)
    }

    override fun popBack() {
        // Any attached fragment reaches the same activity, so the first one is used only to obtain
        // it. An empty fragment list makes this a no-op.
        if (fragmentManager.fragments.isNotEmpty()) {
            fragmentManager.fragments[0]?.requireActivity()?.onBackPressed()
        }
    }

    override fun clearBackStack() {
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
