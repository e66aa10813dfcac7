/*
 * Shows the programs section as a flow: on first creation it puts a ProgramsFragment into the
 * flowContainer view.
 */
package ru.zaldanix.radiovera.ui.programs

import android.os.Bundle
import android.view.View
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFlowFragment
import ru.zaldanix.radiovera.ui.programs.programs.ProgramsFragment

class ProgramsFlowFragment : BaseFlowFragment() {

    companion object {
        fun newInstance() = ProgramsFlowFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped after a state restore, because the child fragment manager brings back the saved
        // child itself. Replacing it again would drop that child's state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flowContainer, ProgramsFragment.newInstance())
                .commit()
        }
    }
}
