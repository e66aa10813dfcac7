/*
 * Shows the local audio screen inside this flow by putting one LocalAudioFragment into its flow
 * container. The screen type given to newInstance travels through the arguments bundle and is
 * passed on to that child.
 */
package ru.zaldanix.radiovera.ui.local_audio

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFlowFragment
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType
import ru.zaldanix.radiovera.ui.local_audio.local_audio.LocalAudioFragment

class LocalAudioFlowFragment : BaseFlowFragment() {

    companion object {

        private const val KEY_SCREEN_TYPE = "KEY_SCREEN_TYPE"

        fun newInstance(type: LocalAudioScreenType): LocalAudioFlowFragment {
            return LocalAudioFlowFragment().apply {
                arguments = bundleOf(
                    KEY_SCREEN_TYPE to type
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type: LocalAudioScreenType? = arguments?.getParcelable(KEY_SCREEN_TYPE)
        // The child is added only on first creation, because after recreation the child fragment
        // manager restores the existing child and replacing it again would throw away its state.
        // If the type is missing from the arguments, the container stays empty.
        if (savedInstanceState == null && type != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.flowContainer, LocalAudioFragment.newInstance(type))
                .commit()
        }
    }
}
