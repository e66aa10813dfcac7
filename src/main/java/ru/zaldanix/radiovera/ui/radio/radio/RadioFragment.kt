/*
 * Shows the radio screen: a RecyclerView filled by the injected RadioAdapter from the view model's
 * ether data, laid out as a two-column grid whose full-width rows depend on whether the donate
 * banner is visible. onViewCreated attaches every view-model subscription in setResult before
 * asking the view model to check the connection and load data, so results of that load arrive at
 * subscribers that are already attached. Playback streams update the adapter's playing state and,
 * while something plays, show the small player and pad the root by one player row. Adapter clicks
 * come back through ClickListener and are forwarded to the view model or open dialogs and a
 * browser tab.
 */
package ru.zaldanix.radiovera.ui.radio.radio

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.jvm.optionals.getOrNull
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFragment
import ru.zaldanix.radiovera.databinding.FragmentRadioBinding
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.player.PlayerQualityKind
import ru.zaldanix.radiovera.ui.radio.category.CategoryFragment
import ru.zaldanix.radiovera.ui.radio.myday.myday.MyDayFragment
import ru.zaldanix.radiovera.ui.radio.search.SearchFragment
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment

class RadioFragment : BaseFragment(R.layout.fragment_radio), RadioAdapter.ClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var adapter: RadioAdapter

    private val viewModel by viewModels<RadioViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentRadioBinding::bind)
    /**
     * Mirrors the donate banner's visibility and is read by the span lookup on every layout pass,
     * so changing it changes which rows are full width. It starts as true until the first ether
     * data arrives.
     */
    private var isVisibleHelpRadio = true

    companion object {
        fun newInstance(): RadioFragment {
            return RadioFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setResult()
        viewModel.checkInternetConnectionAndTryGetEtherData()
        with(binding) {
            rvRadio.applySystemWindows(paddingBottom = true)
        }
    }

    private fun setResult() {
        // Each emission sets the flag before initRecyclerView, so the new layout manager's span
        // lookup sees the banner state of that data. It also replaces the layout manager and
        // reattaches the adapter every time.
        disposables += viewModel.resultEtherData.subscribeViewSafe { data ->
            isVisibleHelpRadio = data.isVisibleDonateBanner
            adapter.setAdapterParams(data, data.isVisibleDonateBanner)
            initRecyclerView()
        }

        // Errors are only printed, and after an error this stream delivers nothing more.
        disposables += viewModel.efir
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({efir ->
                adapter.updateEfir(efir)
            }, { it.printStackTrace() })
        // Bottom padding is only added here when playback starts and is not removed when it stops;
        // only the no-internet branch resets it to 0.
        disposables += viewModel.isEfirPlaying.subscribeViewSafe { isPlaying ->
            adapter.notifyIsEfir(isPlaying)
            if (isPlaying) {
                showSmallPlayer()
                val rowHeight = resources.getDimensionPixelOffset(R.dimen.player_row_height)
                binding.root.updatePadding(bottom = rowHeight)
            }
        }
        disposables += viewModel
            .isAudioPlaying
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeViewSafe { isPlaying ->
                adapter.notifyMyDayPlaying(viewModel.isMyDayPlaying)
                adapter.notifyIsPlaying(isPlaying)
                if (isPlaying) {
                    showSmallPlayer()
                    //Устанавливаем отступ, чтобы плеер не перекрывал контент
                    val rowHeight = resources.getDimensionPixelOffset(R.dimen.player_row_height)
                    binding.root.updatePadding(bottom = rowHeight)
                }
            }

        disposables += viewModel.currentAudioObservable
            .subscribeViewSafe { audioOptional ->
                audioOptional.getOrNull()?.let { audio ->
                    adapter.updateCurrentAudio(audio)
                }
            }

        disposables += viewModel.dateError
            .subscribe(
                { isShow ->
                    if (isShow) {
                        // The dialog opens only for true; false emissions do nothing.
                        navigator.showBottomSheetDialogFragment(
                            InfoBottomSheetFragment.newInstance(InfoBottomSheetFragment.Type.DATE_ERROR),
                            tag = ""
                        )
                    }
                },
                { it.printStackTrace() }
            )

        disposables += viewModel.internetConnectionError.subscribeViewSafe { hasError ->
            if (hasError) {
                // On a connection error the screen switches to a one-column list in the
                // no-internet state and removes the player padding. The listener is set here too
                // because initRecyclerView may not have run yet, and reloadData is reached through
                // it.
                hideSmallPlayer()
                binding.root.updatePadding(bottom = 0)
                adapter.setNoInternetConnection()
                binding.rvRadio.adapter = adapter
                binding.rvRadio.layoutManager = LinearLayoutManager(requireContext())
                adapter.clickListener = this
            }
        }

        disposables += viewModel.errorToShow.subscribeViewSafe { error ->
            showErrorDescription(error)
        }
    }

    private fun initRecyclerView() {
        // Two columns, so a span size of 2 makes a row full width. With the banner visible,
        // positions 0, 1, 4, 5, 8, 9, 12 and 13 are full width and 2-3, 6-7 and 10-11 are pairs.
        // With it hidden the pattern shifts by one: 0, 3, 4, 7, 8, 11 and 12 are full width, and
        // 1-2, 5-6 and 9-10 are pairs. Past position 13 every item takes one column.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when {
                    position == 0 -> 2
                    isVisibleHelpRadio && position == 1 -> 2
                    isVisibleHelpRadio && position == 4 -> 2
                    isVisibleHelpRadio && position == 5 -> 2
                    isVisibleHelpRadio && position == 8 -> 2
                    isVisibleHelpRadio && position == 9 -> 2
                    isVisibleHelpRadio && position == 12 -> 2
                    isVisibleHelpRadio && position == 13 -> 2
                    !isVisibleHelpRadio && position == 3 -> 2
                    !isVisibleHelpRadio && position == 4 -> 2
                    !isVisibleHelpRadio && position == 7 -> 2
                    !isVisibleHelpRadio && position == 8 -> 2
                    !isVisibleHelpRadio && position == 11 -> 2
                    !isVisibleHelpRadio && position == 12 -> 2
                    else -> 1
                }
            }
        }
        binding.rvRadio.layoutManager = layoutManager
        binding.rvRadio.adapter = adapter
        adapter.clickListener = this
    }

    override fun onShowMenuClicked() = showNavigation()

    override fun onSearchClicked() {
        val fragment = SearchFragment.newInstance()
        fragment.show(parentFragmentManager, "")
    }

    override fun onPlayClicked() {
        viewModel.playStream()
    }

    override fun onDonateClicked() {
        viewModel.onDonateClicked()
        // The view model is told about the click before the page opens in a Custom Tab.
        val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.launchUrl(
            requireContext(),
            Uri.parse("https://lp.radio-station.example/o-radio/?app_platform=android&utm_source=andr_menu_btn&utm_medium=banner&utm_campaign=rvbuttonmobile")
        )
    }

    override fun onCategoryClicked(category: Category) {
        val categoryFragment = CategoryFragment.newInstance(category)
        categoryFragment.show(parentFragmentManager, "")
    }

    override fun onPlayCategoryClicked(category: Category) {
        viewModel.playInList(category)
    }

    override fun onBitrateSelected(bitrate: PlayerQualityKind) {
    }

    /**
     * The flag is cleared here, so span sizes computed after the adapter drops the banner follow
     * the banner-hidden pattern.
     */
    override fun onCloseDonateClicked() {
        viewModel.hideBannerClicked()
        isVisibleHelpRadio = false
        adapter.closeDonate()
        viewModel.onCloseDonateClicked()
    }

    override fun onMyDayClicked() {
        navigator.showBottomSheetDialogFragment(MyDayFragment.newInstance(), tag = "")
    }

    override fun onMyDayPlayClicked() {
        viewModel.getCategoriesAndPlayMyDay()
    }

    /**
     * Results of the reload come back through resultEtherData and rebuild the grid.
     */
    override fun reloadData() {
        viewModel.getEtherData()
    }

    override fun onDestroyView() {
        // The listener is cleared and the adapter destroyed before super.onDestroyView, while the
        // view and binding still exist.
        adapter.clickListener = null
        adapter.destroy()
        super.onDestroyView()
    }
}
