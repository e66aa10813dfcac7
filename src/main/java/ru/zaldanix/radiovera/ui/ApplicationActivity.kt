/*
 * Hosts the app's fragments and connects them to the playback service and Play in-app updates. On
 * first creation it adds MainRootFragment through the Navigator and opens the player when launched
 * from the playback notification. On every creation it connects a MediaController asynchronously
 * for PlayerServiceManager and checks for an immediate update unless a reminder was postponed less
 * than a day ago. Back presses go to MainRootFragment, and onDestroy releases the manager and the
 * controller future.
 */
package ru.zaldanix.radiovera.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.common.util.concurrent.ListenableFuture
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.ui.base_components.ProgressBarListener
import ru.zaldanix.radiovera.databinding.ActivityApplicationBinding
import ru.zaldanix.radiovera.di.PrefsModule
import ru.zaldanix.radiovera.navigation.Navigator
import ru.zaldanix.radiovera.player.service.PlaybackService
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.ui.main.MainRootFragment
import ru.zaldanix.radiovera.ui.player.PlayerFragment
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment

class ApplicationActivity : DaggerAppCompatActivity(), ProgressBarListener,
    InfoBottomSheetFragment.ClickListener {

    companion object {
        private const val UPDATE_REMIND_DATE_KEY = "update_remind_date"
        /**
         * 86,400,000 ms, the minimum gap after a remind-later click.
         */
        private const val DAY_MS = 24 * 60 * 60 * 1000L
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var playerServiceManager: PlayerServiceManager

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var prefsModule: PrefsModule

    private lateinit var binding: ActivityApplicationBinding
    /**
     * Kept so onDestroy can release the controller whether or not it has connected.
     */
    private var controllerFuture: ListenableFuture<MediaController>? = null
    /**
     * Null until an immediate update is offered, and onUpdateClicked does nothing while it is
     * null.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApplicationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // MainRootFragment must stay fragments[0] of this manager (BaseFragment reads it there).
        if (savedInstanceState == null) {
            // Skipped on recreation because the fragment manager restores MainRootFragment itself,
            // and adding it again would stack a second copy; after the first creation, intents are
            // handled only through onNewIntent.
            navigator.fragmentAdd(MainRootFragment.newInstance(), false, false, false)
            handleIntent(intent)
        }
        connectPlayer()
        checkAppUpdate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * A tap on the player's notification opens the player.
     */
    private fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra both read as false, so only an explicit true opens the
        // player.
        if (intent?.getBooleanExtra(PlaybackService.PLAYBACK_SERVICE_NOTIFICATION_KEY, false) == true) {
            PlayerFragment.newInstance().show(supportFragmentManager, PlayerFragment.TAG)
        }
    }

    private fun connectPlayer() {
        val token = SessionToken(this, ComponentName(this, PlaybackService::class.java))
        val future = MediaController.Builder(this, token).buildAsync()
        controllerFuture = future
        // Runs on the main thread after the future completes, so get() does not block; binding is
        // skipped if the activity was destroyed meanwhile.
        future.addListener({
            if (!isDestroyed) playerServiceManager.bind(future.get())
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Offers the update once a day at most after "remind later"; without Play services the check
     * fails and nothing is shown.
     */
    private fun checkAppUpdate() {
        val remindDate = prefsModule.get(UPDATE_REMIND_DATE_KEY, 0L)
        // A missing key yields 0, so the first check always proceeds; a reminder stored 12 hours
        // ago gives 43,200,000 < 86,400,000 and returns early.
        if (System.currentTimeMillis() - remindDate < DAY_MS) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && !isFinishing
            ) {
                // Stored so onUpdateClicked can start the flow later; the isFinishing test keeps
                // the sheet off an activity that is closing.
                appUpdateInfo = info
                InfoBottomSheetFragment.newInstance(InfoBottomSheetFragment.Type.APP_UPDATE)
                    .show(supportFragmentManager, "InfoBottomSheetFragment")
            }
        }
    }

    override fun onUpdateClicked() {
        appUpdateInfo?.let {
            appUpdateManager.startUpdateFlow(
                it, this, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
            )
        }
    }

    override fun remindLaterClicked() {
        prefsModule.set(UPDATE_REMIND_DATE_KEY, System.currentTimeMillis())
    }

    /**
     * The layout holds no progress view, so there is nothing to show.
     */
    override fun showProgressBar() {}

    override fun hideProgressBar() {}

    /**
     * super is not called, so back does nothing unless the first fragment is a MainRootFragment;
     * NavigatorImpl.popBack also lands here.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (supportFragmentManager.fragments.firstOrNull() as? MainRootFragment)?.onBackPressed()
    }

    override fun onDestroy() {
        playerServiceManager.release()
        // releaseFuture covers both a pending connection and an already connected controller.
        controllerFuture?.let { MediaController.releaseFuture(it) }
        super.onDestroy()
    }
}
