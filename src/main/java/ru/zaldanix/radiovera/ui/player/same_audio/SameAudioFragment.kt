/*
 * Shows a bottom sheet with a list of audios that SameAudioViewModel supplies, plus an error view
 * with a reload button. Once the view exists, the fragment wires click handlers, subscribes to the
 * view model's streams and attaches the adapter to the RecyclerView. Each subscription is added to
 * the inherited disposables. Playback-state streams bring up a small player in
 * smallPlayerContainer. Row clicks go to the view model, and some also open PlayerFragment or
 * MenuFragment on the parent fragment manager.
 */
package ru.zaldanix.radiovera.ui.player.same_audio

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import javax.inject.Inject

import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.databinding.FragmentSameAudioBinding
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter

class SameAudioFragment : BaseBottomSheetDialogFragment(), AudiosAdapter.ClickListener {

    /**
     * The viewModels delegate is lazy, so this factory only needs to be injected before viewModel
     * is first read, which happens in onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Binds to requireView(), so the binding can only be used between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding {
        FragmentSameAudioBinding.bind(requireView())
    }
    private val viewModel: SameAudioViewModel by viewModels { viewModelFactory }

    /**
     * The adapter belongs to the fragment instance, not to the view, so its click listener is set
     * in initListeners and cleared in onDestroyView.
     */
    private val audiosAdapter = AudiosAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        observeResults()
        initRv()
    }

    override fun onStart() {
        super.onStart()
        showFullScreen()
    }

    private fun initListeners() {
        with(binding) {
            closeButton.setOnClickListener {
                dismiss()
            }
            downloadError.reload.setOnClickListener { viewModel.reload() }
        }
        audiosAdapter.clickListener = this
    }

    /**
     * A non-empty result hides the error layout and hands the items to the adapter. An empty list
     * shows the error layout instead, so the user gets the reload button rather than a blank list.
     */
    private fun observeResults() {
        disposables += viewModel.resultAudios.subscribeViewSafe { audios ->
            if (audios.isNotEmpty()) {
                binding.downloadError.errorLayout.hide()
                audiosAdapter.addAll(audios)
            } else {
                binding.downloadError.errorLayout.show()
            }
        }

        disposables += viewModel.isAudioPlaying.subscribe(
            { isPlaying ->
                audiosAdapter.isAudioPlaying(isPlaying, viewModel.currentAudio)

                // When playback starts, the list gets bottom padding equal to player_row_height.
                // This leaves room under its last row for the small player shown just above.
                if (isPlaying) {
                    showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
                    binding.audioRv.apply {
                        setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            this@SameAudioFragment.resources.getDimensionPixelOffset(R.dimen.player_row_height)
                        )
                    }
                }
            },
            { it.printStackTrace() }
        )

        // Ether playback only brings up the small player; it neither pads the list nor updates the
        // adapter rows.
        disposables += viewModel.isEfirPlaying.subscribe(
            { isPlaying ->
                if (isPlaying) showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
            },
            { it.printStackTrace() }
        )

        disposables += viewModel.listenedAudios
            .subscribeViewSafe { audiosAdapter.addListened(it) }

        // Any error emission shows the same layout that the reload button in initListeners belongs
        // to.
        disposables += viewModel.error
            .subscribeViewSafe { binding.downloadError.errorLayout.show() }

        disposables += viewModel.errorToShow
            .subscribeViewSafe { showErrorDescription(it) }
    }

    private fun initRv() {
        binding.audioRv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = audiosAdapter
        }
    }

    /**
     * Opens PlayerFragment only when the parent manager holds no fragment tagged "PlayerFragment",
     * so repeated clicks don't stack a second player.
     */
    override fun onAudioClicked(
        audios: List<Audio>,
        position: Int,
        lastListening: LastListening?
    ) {
        viewModel.playInPlayer(position, "", lastListening)
        if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null)
            PlayerFragment.newInstance().show(parentFragmentManager, "PlayerFragment")
    }

    override fun onPlayAudioClicked(
        audios: List<Audio>,
        position: Int,
        lastListening: LastListening?
    ) {
        // Unlike onAudioClicked, this starts playback without opening the full player.
        viewModel.playInList(position, "", lastListening)
    }

    override fun onMenuClicked(audio: Audio) {
        MenuFragment.newInstance(audio).show(parentFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the adapter from calling back into this fragment after its
        // view is gone.
        audiosAdapter.clickListener = null
    }

    override fun getLayoutId(): Int = R.layout.fragment_same_audio

    companion object {
        const val TAG = "SameAudioFragment"

        fun newInstance(): SameAudioFragment = SameAudioFragment()
    }
}
