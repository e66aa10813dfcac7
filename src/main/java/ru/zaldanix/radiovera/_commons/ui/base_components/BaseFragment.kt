/*
 * Base for the app's fragments that borrows UI services from the activity and its root fragment.
 * onAttach takes the host as progress-bar listener and, when the first fragment is a
 * MainRootFragment, that fragment as navigator, and the protected helpers call these or run
 * transactions on the root's manager. Subscriptions collect in disposables until the view is
 * destroyed, and each resume reapplies the status-bar icon style.
 */
package ru.zaldanix.radiovera._commons.ui.base_components

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import dagger.android.support.DaggerFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.ui.ApplicationActivity
import ru.zaldanix.radiovera.ui.main.MainRootFragment
import ru.zaldanix.radiovera.ui.player.small_player.SmallPlayerFragment

abstract class BaseFragment(@LayoutRes layoutId: Int) : DaggerFragment(layoutId) {
    protected val disposables = CompositeDisposable()
    private var navigatorListener: NavigatorListener? = null
    private var progressBarListener: ProgressBarListener? = null
    protected val isLightStatusBar = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Requires the host to be an ApplicationActivity holding at least one fragment; otherwise
        // the cast or the index throws.
        val firstFragment = (context as ApplicationActivity).supportFragmentManager.fragments[0]
        // The host ApplicationActivity is the ProgressBarListener.
        progressBarListener = context
        // The navigator stays null for any other root type, so showNavigation then does nothing.
        if (firstFragment is MainRootFragment) {
            navigatorListener = firstFragment
        }
    }

    protected fun showNavigation() {
        navigatorListener?.showNavigator()
    }

    protected fun showProgressBar() {
        progressBarListener?.showProgressBar()
    }

    protected fun hideProgressBar() {
        progressBarListener?.hideProgressBar()
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // Set on every resume so this style comes back after another screen changed it; true asks
        // for dark icons on a light bar.
        insetsController.isAppearanceLightStatusBars = isLightStatusBar
    }

    protected fun showSmallPlayer() {
        try {
            with(requireActivity().supportFragmentManager) {
                val mainFragment = fragments.first()
                if (mainFragment is MainRootFragment) {
                    // Replace swaps out any player already in the container, so repeated calls
                    // leave one; the tag lets hideSmallPlayer find it.
                    mainFragment.parentFragmentManager.beginTransaction()
                        .replace(R.id.smallPlayerContainer,
                            SmallPlayerFragment.newInstance(),
                            "SmallPlayerFragment").commit()
                }
            }
        } catch (e: Exception) {
            // Failures, including first() on an empty fragment list, are only printed.
            e.printStackTrace()
        }
    }

    protected fun hideSmallPlayer() {
        try {
            with(requireActivity().supportFragmentManager) {
                val mainFragment = fragments.first()
                if (mainFragment is MainRootFragment) {
                    // Nothing to remove when no fragment carries the tag.
                    val smallPlayerFragment = mainFragment.parentFragmentManager
                        .findFragmentByTag("SmallPlayerFragment") ?: return
                    mainFragment.parentFragmentManager.beginTransaction()
                        .remove(smallPlayerFragment)
                        .commit()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun showErrorDescription(throwable: ApiThrowable) {
        try {
            val errorDescriptionFragment = ErrorDescriptionFragment.newInstance(throwable)
            // The tag check keeps a second error description from opening while one is present;
            // the new instance is then dropped.
            if (parentFragmentManager.findFragmentByTag("ErrorDescriptionFragment") == null) {
                errorDescriptionFragment
                    .show(parentFragmentManager, "ErrorDescriptionFragment")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // clear() disposes the subscriptions but leaves the container usable for the next view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Set again by the next onAttach; a view recreated from the back stack keeps them.
        navigatorListener = null
        progressBarListener = null
        super.onDetach()
    }
}
