/*
 * Shows a full-screen bottom sheet with a horizontal strip of program categories above a vertical
 * list of audio grouped by day. Data flows one way. observeResults subscribes to the view model's
 * streams and pushes each emission into MyDayAdapter or ProgramsAdapter. User actions call back
 * into the view model to load more days or start playback: taps, reaching the bottom,
 * overscrolling past the top, or a date picked in the calendar. Every programmatic scroll shares
 * one LinearSmoothScroller, so each jump sets targetPosition just before startSmoothScroll.
 * Listeners are wired in onViewCreated and released in onDestroyView.
 */
package ru.zaldanix.radiovera.ui.radio.myday.myday

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.showFullScreen
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseBottomSheetDialogFragment
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import ru.zaldanix.radiovera.databinding.FragmentMyDayBinding
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.LastListening
import ru.zaldanix.radiovera.domain.models.State
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.radio.category.AudiosAdapter
import ru.zaldanix.radiovera.ui.radio.myday.calendar.CalendarFragment
import ru.zaldanix.radiovera.ui.radio.myday.myday.adapters.MyDayAdapter
import ru.zaldanix.radiovera.ui.radio.myday.myday.adapters.OverScrollDecorator
import ru.zaldanix.radiovera.ui.radio.myday.myday.adapters.ProgramsAdapter
import ru.zaldanix.radiovera.ui.radio.myday.settings.SettingsFragment

class MyDayFragment : BaseBottomSheetDialogFragment(), ProgramsAdapter.ClickListener,
    MyDayAdapter.ClickListener, AudiosAdapter.ClickListener, OverScrollDecorator.OnTopOverScrollCallback {
    override fun getLayoutId() = R.layout.fragment_my_day

    @Inject lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: MyDayViewModel by viewModels { viewModelFactory }
    private val binding: FragmentMyDayBinding by viewBinding {
        FragmentMyDayBinding.bind(requireView())
    }
    /**
     * Set to this so audio clicks from the lists land in onAudioClicked, onPlayAudioClicked and
     * onMenuClicked; it is nulled in onDestroyView.
     */
    override var audiosClickListener: AudiosAdapter.ClickListener? = this

    private val programsAdapter = ProgramsAdapter()
    private val dayAdapter = MyDayAdapter()

    /**
     * Lazy because requireContext is only valid once the fragment is attached. SNAP_TO_START
     * places the target item at the top of the list rather than just bringing it into view.
     */
    private val smoothScroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }
    private var needLoadMoreDays = false

    /**
     * Created in onViewCreated, attached only while the app bar is fully expanded, and dropped in
     * onDestroyView.
     */
    private var decorator: OverScrollDecorator? = null
    /**
     * One-shot listener added by onProgramClicked. When the list comes to rest, it clears the
     * adapter's update flag, hides the progress bar and removes itself, so it runs once per
     * program selection.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dayAdapter.setNeedUpdate(false)
                binding.progressBar.hide()
                binding.rvDays.removeOnScrollListener(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        showFullScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        observeResults()

        binding.rvPrograms.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = programsAdapter
        }

        binding.rvDays.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Without an animator, track and play-state updates from updateTracks and
            // updateAudioState redraw in place instead of cross-fading.
            itemAnimator = null
        }
        // RecyclerView holds back the saved scroll position until the adapter has items, so a
        // restore is not lost on the still-empty list.
        dayAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvDays.adapter = dayAdapter
        // Posted so bottomContainer has been measured, since its height is 0 before layout. The
        // height is added to the existing bottom padding: a 56 px container over 16 px padding
        // gives 72 px, keeping the last day clear of the container.
        binding.bottomContainer.post {
            val padding = binding.bottomContainer.height + binding.rvDays.paddingBottom
            binding.rvDays.setPadding(0,0,0,padding)
        }

        // Wraps rvDays with overscroll handling; pulling past the top calls onTopOverScroll on
        // this fragment.
        decorator = OverScrollDecorator().apply {
            initDecorator(RecyclerViewOverScrollDecorAdapter(binding.rvDays))
        }
        decorator?.setCallback(this)
    }

    private fun setListeners() {
        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnSettings.setOnClickListener { showSettings() }
        binding.settings.setOnClickListener { showSettings() }

        // If the adapter has no item for tomorrow, the list is cleared and the view model reloads
        // from today. Otherwise it scrolls to itemCount - 2; with 10 items that is position 8.
        binding.toToday.setOnClickListener {
            needLoadMoreDays = false
            if (!dayAdapter.hasTomorrow()) {
                dayAdapter.clearItems()
                viewModel.returnToToday()
            } else {
                smoothScroller.targetPosition = dayAdapter.itemCount - 2 //Overscroll to top item and tomorrow item
                binding.rvDays.layoutManager?.startSmoothScroll(smoothScroller)
            }
            dayAdapter.setTodayDate()
        }
        // The date picked in the calendar comes back through the "showSelectedDay" result listener
        // below.
        binding.selectDate.setOnClickListener {
            navigator.showBottomSheetDialogFragment(
                CalendarFragment.newInstance(), ""
            )
        }
        programsAdapter.clickListener = this

        childFragmentManager.setFragmentResultListener(
            KEY_REQUEST_CATEGORIES_UPDATE,
            this
        ) { _, _ -> }

        // Registered on the activity's fragment manager, where the calendar result is delivered. A
        // day already in the list returns its index, and the scroll targets index + 1, so index 3
        // scrolls to 4. A result of -1 means the day is not loaded, so the list is cleared and the
        // view model fetches that day.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "showSelectedDay",
            this
        ) { _, bundle ->
            val selectedDay = bundle.getString("SelectedDay", "")
            val position = dayAdapter.getDayPosition(selectedDay)
            if (position != -1) {
                if (dayAdapter.itemCount > 0) {
                    smoothScroller.targetPosition = position + 1 //Overscroll to top item
                    binding.rvDays.layoutManager?.startSmoothScroll(smoothScroller)
                }
            } else {
                dayAdapter.clearItems()
                viewModel.getSelectedDayNew(selectedDay)
            }
            needLoadMoreDays = true
        }
        dayAdapter.clickListener = this

        // An offset of 0 means the app bar is fully expanded. Only then is the overscroll
        // decorator attached, so a pull at the top loads earlier days rather than competing with
        // the app bar.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            if (offset == 0) {
                decorator?.attach()
            } else {
                decorator?.detach()
            }
            // Treats the bar as collapsed once its visible height drops below twice its minimum
            // height. For example, height 400, minimum 100 and offset -250 give 150 < 200, so the
            // toolbar fades in and the back button turns brand-coloured.
            if (binding.collapsingToolbar.height + offset <
                2 * ViewCompat.getMinimumHeight(binding.collapsingToolbar)
            ) {
                binding.toolbar.animate().alpha(1f).setDuration(200)
                binding.exposedContainer.animate().alpha(0f).setDuration(200)
                binding.btnBack.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.brand_color)
                )
            } else {
                binding.toolbar.animate().alpha(0f).setDuration(200)
                binding.exposedContainer.animate().alpha(1f).setDuration(200)
                binding.btnBack.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
        })

        // When the list cannot scroll further down and has stopped, more days are requested unless
        // the adapter already holds tomorrow.
        binding.rvDays.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!dayAdapter.hasTomorrow()) {
                        viewModel.loadMoreDaysNew()
                    }
                }
            }
        })
    }

    private fun observeResults() {
        // Only Loading and Loaded are acted on. Loaded also clears the adapter's loading marker,
        // which onTopOverScroll and onShowPreviousClicked set.
        disposables += viewModel.state.subscribe({
            when (it) {
                State.Loading -> { binding.progressBar.show() }
                State.Loaded -> {
                    dayAdapter.setNotifyLoading(false)
                    binding.progressBar.hide()
                }
                else -> {}
            }
        }, {
            it.printStackTrace()
        })

        // An empty Optional means no scroll. The date is formatted as yyyy-MM-dd before lookup,
        // and the +1 skips the top item as in the calendar handler.
        disposables += viewModel.scrollToSelectedDay.subscribeViewSafe {
            val selectedDate = it.getOrNull()
            if (selectedDate != null) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                smoothScroller.targetPosition =
                    dayAdapter.getDayPosition(dateFormat.format(selectedDate)) + 1 //Overscroll to top item
                binding.rvDays.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }

        // Track release info is shown only when a chosen category matches the fixed name; the full
        // category list then goes to programsAdapter.
        disposables += viewModel.categories.subscribe {
            val selectedProgram =
                it.find { category ->
                    category.name == "\u0421\u0432\u0435\u0442\u043b\u044b\u0439 \u0432\u0435\u0447\u0435\u0440 \u043d\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f" && category.isChosen
                }
            dayAdapter.setNeedShowTrackReleaseInfo(selectedProgram != null)
            programsAdapter.addAll(it)
        }

        disposables += viewModel.myDayAudios.subscribeViewSafe {
            dayAdapter.addItems(it)
        }

        disposables += viewModel.listenedAudios.subscribeViewSafe {
            dayAdapter.addListened(it)
        }

        // Scrolls to the last item in the day list.
        disposables += viewModel.needScrollToCurrentPosition.subscribeViewSafe {
            if (it) {
                smoothScroller.targetPosition = dayAdapter.itemCount - 1
                binding.rvDays.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }

        disposables += viewModel.needScrollToPreviousDayPosition.subscribeViewSafe {
            if (it) {
                smoothScroller.targetPosition = 4
                binding.rvDays.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }

        disposables += viewModel.updatedAudios.subscribeViewSafe {
            dayAdapter.updateTracks(it)
        }

        // currentAudio is read when each emission arrives, so the adapter marks whichever audio
        // the view model holds at that moment. When playing, the small player is shown and, after
        // layout, the bottom padding becomes the player height plus half the current padding: 120
        // px and 80 px give 160 px.
        disposables += viewModel.isAudioPlaying.subscribe({ isPlaying ->
            val currentAudio = viewModel.currentAudio
            dayAdapter.updateAudioState(isPlaying, currentAudio)
            if (isPlaying) {
                showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
                binding.smallPlayerContainer.show()
                binding.smallPlayerContainer.post {
                    binding.rvDays.setPadding(
                        0,
                        0,
                        0,
                        binding.smallPlayerContainer.height + binding.rvDays.paddingBottom / 2
                    )
                }
            }
        }, {
            it.printStackTrace()
        })

        // Same small-player handling as isAudioPlaying, but the day adapter's audio state is not
        // updated here.
        disposables += viewModel.isEfirPlaying.subscribe({ isPlaying ->
            if (isPlaying) {
                showSmallPlayer(childFragmentManager, R.id.smallPlayerContainer)
                binding.smallPlayerContainer.show()
                binding.smallPlayerContainer.post {
                    binding.rvDays.setPadding(
                        0,
                        0,
                        0,
                        binding.smallPlayerContainer.height + binding.rvDays.paddingBottom / 2
                    )
                }
            }
        }, {
            it.printStackTrace()
        })

        disposables += viewModel.errorToShow.subscribeViewSafe {
            showErrorDescription(it)
        }
    }

    private fun showSettings() {
        SettingsFragment.newInstance().show(childFragmentManager, "")
    }

    /**
     * Marks the adapter as loading until the state stream emits Loaded, then asks for earlier
     * days.
     */
    override fun onTopOverScroll() {
        dayAdapter.setNotifyLoading(true)
        viewModel.loadMorePreviousDays()
    }

    /**
     * The scroll listener is added after the selection, so the adapter's update flag and the
     * progress bar are cleared once the list settles.
     */
    override fun onProgramClicked(selected: Category) {
        viewModel.setSelectedCategories(selected)
        dayAdapter.setNeedShowTrackReleaseInfo(selected.forToday)
        binding.rvDays.addOnScrollListener(scrollListener)
    }

    override fun showErrorMessage() {
        Toast.makeText(requireContext(), getString(R.string.error_category_selection),
            Toast.LENGTH_SHORT).show()
    }

    override fun onPlayDayClicked(date: Date) {
        viewModel.playInList(date)
    }

    override fun onShowPreviousClicked() {
        dayAdapter.setNotifyLoading(true)
        viewModel.loadMorePreviousDays()
    }

    /**
     * An audio without a file opens its description instead of playing. Otherwise playback starts
     * and the player sheet is shown only if no fragment tagged "PlayerFragment" exists, so
     * repeated taps do not stack sheets.
     */
    override fun onAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        val audio = audios[position]
        if (audio.file.isNullOrEmpty()) {
            DescriptionFragment.newInstance(audio).show(parentFragmentManager, "")
        } else {
            viewModel.playInPlayer(position, lastListening, audios)
            if (parentFragmentManager.findFragmentByTag("PlayerFragment") == null) {
                PlayerFragment.newInstance().show(parentFragmentManager, "PlayerFragment")
            }
        }
    }

    override fun onPlayAudioClicked(audios: List<Audio>, position: Int, lastListening: LastListening?) {
        viewModel.playInList(position, "", lastListening, audios)
    }

    override fun onMenuClicked(audio: Audio) {
        MenuFragment.newInstance(audio).show(parentFragmentManager, "")
    }

    /**
     * The adapters are fields of the fragment and outlive its view, so their listeners back to
     * this fragment and the day adapter's subscriptions are cleared when the view goes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        audiosClickListener = null
        programsAdapter.clickListener = null
        dayAdapter.clickListener = null
        dayAdapter.clearDisposables()
        decorator = null
    }

    companion object {
        /**
         * Request key for the child fragment result listener registered in setListeners.
         */
        private const val KEY_REQUEST_CATEGORIES_UPDATE = "requestUpdateCategory"

        fun newInstance() = MyDayFragment()
    }
}
