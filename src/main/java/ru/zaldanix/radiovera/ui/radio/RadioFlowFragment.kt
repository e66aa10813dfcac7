/*
 * Hosts the radio section as a flow, placing a RadioFragment into flowContainer the first time the
 * view is created.
 */
package ru.zaldanix.radiovera.ui.radio

import android.os.Bundle
import android.view.View
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFlowFragment
import ru.zaldanix.radiovera.ui.radio.radio.RadioFragment

class RadioFlowFragment : BaseFlowFragment() {

    companion object {
        fun newInstance() = RadioFlowFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null bundle means the child fragment manager restores the earlier RadioFragment on
        // its own. Adding another would replace it and lose its state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flowContainer, RadioFragment.newInstance())
                .commit()
        }
    }
}
