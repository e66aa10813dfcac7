/*
 * Builds the main screen: a navigation drawer whose menu list switches between cached flow
 * fragments, opens web-view dialogs and shows a banner carousel. onViewCreated wires the drawer
 * listener, loads the radio flow on a fresh start, fills the menu adapter from the view model and
 * subscribes to the banner and error streams. Menu, donate and banner clicks come back through
 * MenuAdapter.ClickListener; each reports to the view model, acts, then closes the drawer. When
 * the drawer is closed, activeFlowFragment receives back presses.
 */
package ru.zaldanix.radiovera.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFlowFragment
import ru.zaldanix.radiovera._commons.ui.base_components.BaseFragment
import ru.zaldanix.radiovera._commons.ui.base_components.NavigatorListener
import ru.zaldanix.radiovera.databinding.FragmentMainRootBinding
import ru.zaldanix.radiovera.domain.models.Banner
import ru.zaldanix.radiovera.domain.models.LocalAudioScreenType
import ru.zaldanix.radiovera.domain.models.WebViewType
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.ui.local_audio.LocalAudioFlowFragment
import ru.zaldanix.radiovera.ui.main.menu.MenuAdapter
import ru.zaldanix.radiovera.ui.main.menu.MenuItemAction
import ru.zaldanix.radiovera.ui.programs.ProgramsFlowFragment
import ru.zaldanix.radiovera.ui.radio.RadioFlowFragment
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment

class MainRootFragment : BaseFragment(R.layout.fragment_main_root),
    NavigatorListener, MenuAdapter.ClickListener {

    companion object {
        fun newInstance() = MainRootFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    /**
     * The viewModels delegate is lazy, so viewModelFactory is first read on first access, which
     * happens in onViewCreated.
     */
    private val viewModel: MainRootViewModel by viewModels { viewModelFactory }

    /**
     * These fields cache one instance per section, so repeated menu clicks reuse a flow instead of
     * creating a new one; they are cleared in onDestroyView.
     */
    private var radioFlowFragment: RadioFlowFragment? = null
    private var programsFlowFragment: ProgramsFlowFragment? = null
    /**
     * Both local-audio fields hold the same class and differ only by the screen type passed to
     * newInstance: DOWNLOADS here, FAVORITES below.
     */
    private var downloadsFlowFragment: LocalAudioFlowFragment? = null
    private var localAudioFlowFragment: LocalAudioFlowFragment? = null
    /**
     * Receives back presses from onBackPressed when the drawer is closed; null means back does
     * nothing.
     */
    private var activeFlowFragment: BaseFlowFragment? = null
    private val binding by viewBinding { FragmentMainRootBinding.bind(requireView()) }
    private val adapter = MenuAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initFlows(savedInstanceState)
        initMenuAdapter()
        observeResult()
        viewModel.getBanners()
        // Locking the drawer closed blocks swipe gestures, so it opens only through showNavigator
        // calling openDrawer.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.listMenu.applySystemWindows(false, true, false, true, false, false, false, false)
    }

    private fun initListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {
                // Banner rotation runs only while the drawer is open; bannerActions may be null,
                // hence the ?. calls.
                adapter.bannerActions?.startBannerChanging()
            }

            override fun onDrawerClosed(drawerView: View) {
                adapter.bannerActions?.stopBannerChanging()
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    private fun initFlows(savedInstanceState: Bundle?) {
        when {
            // On recreation savedInstanceState is non-null, so nothing is loaded here and every
            // flow field stays null until a menu item is chosen.
            savedInstanceState == null -> {
                radioFlowFragment = RadioFlowFragment.newInstance()
                radioFlowFragment?.let { loadFragment(it) }
                activeFlowFragment = radioFlowFragment
            }
        }
    }

    private fun initMenuAdapter() {
        binding.listMenu.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MainRootFragment.adapter
        }
        // The clickListener is set after the items are added, and it is cleared again in
        // onDestroyView.
        adapter.addMenuItems(viewModel.getMenuItems())
        adapter.clickListener = this
    }

    private fun observeResult() {
        // Banner stream errors are only printed, while user-facing errors arrive separately
        // through errorToShow.
        disposables += viewModel.resultBanners.subscribe({
            adapter.addBanners(it)
        }) {
            it.printStackTrace()
        }
        disposables += viewModel.errorToShow.subscribeViewSafe {
            showErrorDescription(it)
        }
    }

    override fun onMenuItemClicked(menuItemAction: MenuItemAction) {
        // The action name is reported before the section switch happens.
        viewModel.onMenuItemClicked(menuItemAction.name)

        // For example, choosing RADIO twice reuses the same RadioFlowFragment and passes it to
        // replaceFlowFragment again. ABOUT_AS opens a dialog and leaves activeFlowFragment
        // unchanged. Other actions fall through to closing the drawer.
        when (menuItemAction) {
            MenuItemAction.RADIO -> {
                radioFlowFragment = radioFlowFragment ?: RadioFlowFragment.newInstance()
                radioFlowFragment?.let { loadFragment(it) }
                activeFlowFragment = radioFlowFragment
            }
            MenuItemAction.PROGRAMS -> {
                programsFlowFragment = programsFlowFragment ?: ProgramsFlowFragment.newInstance()
                programsFlowFragment?.let { loadFragment(it) }
                activeFlowFragment = programsFlowFragment
            }
            MenuItemAction.DOWNLOADS -> {
                downloadsFlowFragment = downloadsFlowFragment ?: LocalAudioFlowFragment.newInstance(
                    LocalAudioScreenType.DOWNLOADS)
                downloadsFlowFragment?.let { loadFragment(it) }
                activeFlowFragment = downloadsFlowFragment
            }
            MenuItemAction.FAVORITES -> {
                localAudioFlowFragment = localAudioFlowFragment ?: LocalAudioFlowFragment.newInstance(
                    LocalAudioScreenType.FAVORITES)
                localAudioFlowFragment?.let { loadFragment(it) }
                activeFlowFragment = localAudioFlowFragment
            }
            MenuItemAction.ABOUT_AS -> {
                WebViewFragment.newInstance(WebViewType.ABOUT).show(childFragmentManager, null)
            }
            else -> {
            }
        }

        // Runs for every action, including the empty else branch.
        hideNavigator()
    }

    private fun loadFragment(fragment: Fragment) {
        navigator.replaceFlowFragment(fragment)
    }

    override fun onDonateClicked() {
        viewModel.onDonateClicked()
        val builder = CustomTabsIntent.Builder()
            .build()
        // Opens the donation page in a Custom Tab, outside this fragment's back stack.
        builder.launchUrl(requireContext(), Uri.parse("https://donate.example/landing/?app_platform=android&utm_source=andr_menu_btn&utm_medium=banner&utm_campaign=buttonmobile"))
        hideNavigator()
    }

    private fun hideNavigator() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun showNavigator() {
        viewModel.openMainMenu()
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun onBannerClicked(banner: Banner, position: Int) {
        // The view model gets only the list position, while the dialog gets the Banner itself.
        viewModel.bannerClick(position)
        WebViewFragment.newInstance(WebViewType.BANNER, banner).show(childFragmentManager, null)
        hideNavigator()
    }

    fun onBackPressed() {
        when {
            // A back press with the drawer open only closes it; the active flow does not see it.
            binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> hideNavigator()
            else -> activeFlowFragment?.backPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Rotation stops on pause even if the drawer stays open, and it restarts only on the next
        // onDrawerOpened.
        adapter.bannerActions?.stopBannerChanging()
    }

    override fun onDestroyView() {
        // The adapter outlives the view as a field, so its listeners are cleared here. After the
        // view is recreated, menu clicks build new flow instances.
        radioFlowFragment = null
        programsFlowFragment = null
        downloadsFlowFragment = null
        localAudioFlowFragment = null
        activeFlowFragment = null
        adapter.clickListener = null
        adapter.bannerActions = null
        super.onDestroyView()
    }
}
