package ru.zaldanix.radiovera._commons.ui.base_components

import androidx.fragment.app.Fragment
import ru.zaldanix.radiovera.R

/**
 * One drawer section: its screens live in R.id.flowContainer of the child fragment manager.
 */
abstract class BaseFlowFragment : Fragment(R.layout.fragment_flow) {

    /**
     * Goes back inside the flow; with nothing left to go back to, the app closes.
     */
    fun backPressed() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            requireActivity().finish()
        }
    }
}
