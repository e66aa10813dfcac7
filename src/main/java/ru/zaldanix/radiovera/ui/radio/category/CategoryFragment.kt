/*
 * Shows the audios of one category, passed in through the fragment arguments, as a full-screen
 * bottom sheet with paging, optional sort tabs and playback controls. Setting up the view attaches
 * the listeners and adapter, reads the category to set the view model's category id and start the
 * first load, and then subscribes to the view model's streams. Results, playing state and listened
 * items flow from those streams into the adapter. Item clicks come back through the adapter's
 * click listener and open a description, the full player, in-list playback or a menu. When the
 * view is destroyed, the adapter is detached from the fragment.
 */
package ru.zaldanix.radiovera.ui.radio.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.databinding.FragmentCategoryBinding
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.AudioSort
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.CategoryTypes
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.ui.player.PlayerFragment

class CategoryFragment : BaseBottomSheetDialogFragment(), AudiosAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var adapter: AudiosAdapter

    private val viewModel: CategoryViewModel by viewModels { viewModelFactory }
    private val binding: FragmentCategoryBinding by viewBinding(FragmentCategoryBinding::bind)

    /**
     * Stays empty when the category or its name is missing; it is passed as the source name
     * whenever playback starts.
     */
    private var categoryName = ""

    override fun getLayoutId() = R.layout.fragment_category

    override fun onStart() {
        super.onStart()
        showFullScreen()
    }

    /**
     * setViews must run after initAdapter, because setViews triggers the first load whose results
     * are later submitted to the adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initAdapter()
        setViews()
        observeResult()
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }
        binding.rvAudios.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load the next page once the list has stopped at its bottom
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.loadMore()
                }
            }
        })
        binding.filter.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.sort.onNext(
                    when (tab.position) {
                        0 -> AudioSort.default
                        1 -> AudioSort.Order
                        else -> throw java.lang.IllegalArgumentException("Неизвестная позиция таба ${tab.position}")
                    }
                )
                // Reloads from the first page with the new sort instead of appending.
                viewModel.getAudios()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initAdapter() {
        binding.rvAudios.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAudios.adapter = adapter
        // The adapter reports item, play and menu clicks to this fragment until onDestroyView
        // clears the listener.
        adapter.clickListener = this
    }

    private fun setViews() {
        arguments?.getParcelable<Category>(KEY_CATEGORY)?.let { category ->
            binding.tvNameCategory.text = category.name
            categoryName = category.name ?: ""
            Glide.with(binding.ivCategory)
                .load(category.image)
                .into(binding.ivCategory)

            // The id must be set before getAudios, which loads by it.
            viewModel.categoryId = category.id.toString()
            viewModel.getAudios()

            // The sort tabs are shown only for the Plastir category; other categories never get a
            // tab selection and so keep the view model's current sort.
            binding.filter.visibility = if (category.id == CategoryTypes.Plastir.id) View.VISIBLE else View.GONE
            binding.btnDescription.setOnClickListener {
                DescriptionFragment.newInstance(category).show(parentFragmentManager, "")
            }
        }
    }

    private fun observeResult() {
        disposables += viewModel.resultAudios.subscribeViewSafe { items ->
            adapter.submitList(items)
        }

        // Every playing-state change refreshes the adapter with the audio current at that moment,
        // and a start of playback also brings up the small player.
        disposables += viewModel.isAudioPlaying.subscribe({ isPlaying ->
            val currentAudio = viewModel.currentAudio
            adapter.isAudioPlaying(isPlaying, currentAudio)
            if (isPlaying) {
                showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
            }
        }, { it.printStackTrace() })

        disposables += viewModel.isEfirPlaying.subscribe({ isPlaying ->
            if (isPlaying) {
                showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
            }
        }, { it.printStackTrace() })

        disposables += viewModel.listenedAudios.subscribeViewSafe { items ->
            adapter.addListened(items)
        }

        disposables += viewModel.errorToShow.subscribeViewSafe { throwable: ApiThrowable ->
            showErrorDescription(throwable)
        }

        // Keeps the tabs in step with the sort. Selecting a tab emits the sort again, which
        // reselects the same tab. That fires only onTabReselected, which is empty, so the loop
        // stops after one round.
        disposables += viewModel.sort.subscribeViewSafe { sort ->
            if (sort == AudioSort.Date) {
                binding.filter.getTabAt(0)!!.select()
            } else if (sort == AudioSort.Order) {
                binding.filter.getTabAt(1)!!.select()
            }
        }
    }

    override fun onAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        val item = audios[position]
        // An audio with no file cannot be played, so its description opens instead.
        if (item.file.isNullOrEmpty()) {
            DescriptionFragment.newInstance(item).show(parentFragmentManager, "")
        } else {
            viewModel.playInPlayer(position, categoryName, lastListening)
            // The tag check keeps a second player sheet from stacking on top when one is already
            // open.
            if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null) {
                PlayerFragment.newInstance().show(parentFragmentManager, "PlayerFragment")
            }
        }
    }

    override fun onPlayAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        viewModel.playInList(position, categoryName, lastListening)
    }

    override fun onMenuClicked(audio: Audio) {
        MenuFragment.newInstance(audio).show(parentFragmentManager, "")
    }

    override fun onDestroyView() {
        // Cleared before super so the injected adapter stops calling back into this fragment once
        // its view is gone.
        adapter.clickListener = null
        adapter.clearDisposables()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_CATEGORY = "category"

        /**
         * The category stored here is what setViews reads; without it the screen shows no header
         * and loads nothing.
         */
        fun newInstance(category: Category) =
            CategoryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_CATEGORY, category)
                }
            }
    }
}
