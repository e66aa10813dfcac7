/*
 * Shows program categories in a two-column grid and reacts to streams from the view model.
 * onViewCreated applies system-window insets, wires the buttons, attaches the injected adapter and
 * then subscribes. List emissions fill the adapter, and error emissions show the retry panel or an
 * error description. Playback streams open the small player and change the container's bottom
 * padding, which one stream sets and another resets. Adapter clicks come back through onClick and
 * onPlayClicked.
 */
package ru.zaldanix.radiovera.ui.programs.programs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFragment
import ru.zaldanix.radiovera.databinding.FragmentProgramsBinding
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment

class ProgramsFragment : BaseFragment(R.layout.fragment_programs), ProgramsAdapter.ProgramsOnClick {
    companion object {
        fun newInstance() = ProgramsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ProgramsViewModel> { viewModelFactory }

    private val binding by viewBinding(FragmentProgramsBinding::bind)

    @Inject
    lateinit var programsAdapter: ProgramsAdapter

    @Inject
    lateinit var navigator: Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.applySystemWindows(paddingTop = true)
        binding.list.applySystemWindows(paddingBottom = true)

        initListeners()
        // The adapter is attached and given its click listener before setResult subscribes, so the
        // first list emission goes into an adapter already shown by the grid.
        initRecyclerView()
        setResult()
    }

    private fun initListeners() {
        with(binding) {
            btnShowNavigator.setOnClickListener { showNavigation() }
            // Retry hides the error panel before reloading; the panel comes back only if error
            // emits again.
            downloadError.tryAgain.setOnClickListener {
                downloadError.downloadErrorContainer.hide()
                viewModel.loadPrograms()
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = programsAdapter
        programsAdapter.clickListener = this
    }

    private fun setResult() {
        disposables += viewModel.programs.subscribeViewSafe { list: List<Category> ->
            programsAdapter.addAll(list)
        }
        disposables +=
            viewModel.isAudioPlaying.subscribe({ isPlay: Boolean ->
                val currentAudio = viewModel.currentAudio ?: return@subscribe
                programsAdapter.isAudioPlaying(isPlay, currentAudio)
                // A false value leaves the padding as it is; only isServiceStopped resets it to 0.
                if (isPlay) {
                    showSmallPlayer()
                    // Leave room at the bottom for the small player
                    binding.container.setPadding(
                        binding.container.paddingLeft,
                        binding.container.paddingTop,
                        binding.container.paddingRight,
                        resources.getDimensionPixelOffset(R.dimen.player_row_height)
                    )
                }
            }, { })

        // Resets the bottom padding that isAudioPlaying set for the small player.
        disposables += viewModel.isServiceStopped.subscribeViewSafe {
            binding.container.setPadding(
                binding.container.paddingLeft,
                binding.container.paddingTop,
                binding.container.paddingRight,
                0
            )
        }

        // Unlike isAudioPlaying, this stream opens the small player without touching the container
        // padding.
        disposables += viewModel.isEfirPlaying.subscribe({ isPlay: Boolean ->
            if (isPlay) {
                showSmallPlayer()
            }
        }, { })

        disposables += viewModel.error.subscribeViewSafe { binding.downloadError.downloadErrorContainer.show() }

        disposables += viewModel.errorToShow.subscribeViewSafe {
            showErrorDescription(it)
        }
    }

    override fun onClick(item: Category) {
        // The category opens as a dialog on the parent fragment manager with an empty tag.
        CategoryFragment.newInstance(item).show(parentFragmentManager, "")
    }

    override fun onPlayClicked(item: Category) {
        viewModel.playAudio(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter field lives as long as the fragment, not its view, so the listener is
        // detached and the adapter's subscriptions are cleared here.
        programsAdapter.clickListener = null
        programsAdapter.clearDisposables()
    }
}
