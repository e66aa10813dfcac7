/*
 * Full-screen bottom-sheet search screen that sends the typed query, the selected tab and the
 * chosen sort to SearchViewModel, then renders the results, progress states and errors it
 * publishes. The subscriptions are made in onViewCreated, and the listeners set in initListeners
 * drive searching, type and sort changes and paging. Tapping a result starts playback and opens a
 * PlayerFragment under a fixed tag.
 */
package ru.zaldanix.radiovera.ui.radio.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.hideKeyboard
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.extansions.showKeyboard
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.databinding.FragmentSearchBinding
import ru.zaldanix.radiovera.domain.models.ProgressStates
import ru.zaldanix.radiovera.ui.player.PlayerFragment

class SearchFragment : BaseBottomSheetDialogFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs on first access to viewModel, so viewModelFactory must be injected
     * before then.
     */
    private val viewModel: SearchViewModel by viewModels { viewModelFactory }
    private val binding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    /**
     * Playback starts on every tap, but the tag lookup stops a second PlayerFragment from being
     * shown when one is already attached.
     */
    private val searchAdapter = SearchAdapter {
        viewModel.playInPlayer(it)
        if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null) {
            val playerFragment = PlayerFragment.newInstance()
            playerFragment.show(parentFragmentManager, "PlayerFragment")
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        initRecyclerView()

        disposables += viewModel.searchList.subscribeViewSafe {
            searchAdapter.submitList(it)
        }

        disposables += viewModel.progressStates.subscribeViewSafe {
            // LoadMore shows only the bottom paging indicator and Loading only the main one, while
            // Loaded hides both, so either indicator is cleared by the same state.
            when (it) {
                ProgressStates.LoadMore -> binding.loadMoreProgress.show()
                ProgressStates.Loaded -> {
                    binding.loadMoreProgress.hide()
                    binding.progress.hide()
                }
                ProgressStates.Loading -> binding.progress.show()
            }
        }

        disposables += viewModel.errorToShow.subscribeViewSafe { showErrorDescription(it) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reapplies full screen and puts the
        // keyboard back on the input.
        showFullScreen()
        binding.searchInput.showKeyboard()
    }

    private fun initListeners() {
        binding.closeButton.setOnClickListener { dismiss() }
        // Any editor action, whatever its id or key event, hides the keyboard and searches with
        // the current text, even an empty one. Returning true marks the action as consumed.
        binding.searchInput.setOnEditorActionListener { v, _, _ ->
            v.hideKeyboard()
            viewModel.search(binding.searchInput.text.toString())
            true
        }

        binding.radioType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.apply {
                    viewModel.changeSearchType(
                        when (position) {
                            0 -> SearchStrategy.Type.RadioVera
                            1 -> SearchStrategy.Type.VeraFoma
                            else -> throw IllegalStateException("Неизвестный позиция видов поиска, позиция = $position")
                        }
                    )
                }
            }
        })

        binding.list.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Direction 1 means downward, so paging fires only when the list is at its bottom
                // and has come to rest. It does not fire on every scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.loadMore()
                }
            }
        })

        binding.sortByDate.setOnClickListener {
            // Alpha marks the active sort: the tapped button becomes opaque and the other dims to
            // 0.3.
            it.alpha = 1f
            binding.sortByRelevance.alpha = 0.3f
            viewModel.changeSort(TrackSort.BY_DATE)
        }

        binding.sortByRelevance.setOnClickListener {
            it.alpha = 1f
            binding.sortByDate.alpha = 0.3f
            viewModel.changeSort(TrackSort.BY_RELEVANCE)
        }
    }

    private fun initRecyclerView() {
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = searchAdapter
        binding.list.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Sort orders sent to changeSort by the two sort buttons.
     */
    enum class TrackSort { BY_DATE, BY_RELEVANCE }

    companion object {
        fun newInstance() = SearchFragment()
    }
}
