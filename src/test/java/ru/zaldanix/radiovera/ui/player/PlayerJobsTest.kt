/*
 * Tests the mini and full player screens through a MediaController bound to PlaybackService. The
 * controller is built in start and released in stop, so each test has its own connection. Each
 * test first starts playback from a row of the radio home list with playCategory, or from the row
 * holding btnSearch. It then usually opens the full player from the mini player with
 * openFullPlayer and clicks views directly with performClick. All waiting goes through until,
 * which advances the main looper in 20 ms steps for at most 20 s of real time. idle reuses until
 * as a real-time pause that still runs the looper. Screens are found by their fragment tags:
 * "SmallPlayerFragment" and "PlayerFragment", with "SameAudioFragment" inside the player's child
 * manager.
 */
package ru.zaldanix.radiovera.ui.player

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.app.DownloadManager
import android.content.Intent
import android.media.AudioManager
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import ru.zaldanix.radiovera._commons.ui.screens.description.DescriptionFragment
import ru.zaldanix.radiovera._commons.ui.screens.menu.MenuFragment
import android.widget.ImageButton
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera.player.service.PlaybackService
import ru.zaldanix.radiovera.ui.ApplicationActivity

/** The player screens' jobs, as a user does them from the radio home against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    private lateinit var activity: ApplicationActivity
    private lateinit var player: MediaController

    @Before
    fun start() {
        activity = StartApp.launch()
        // The looper runs until the future is done, so the get below returns without blocking.
        val future = MediaController.Builder(activity, SessionToken(activity, ComponentName(activity, PlaybackService::class.java))).buildAsync()
        until { future.isDone }
        player = future.get()
    }

    @After
    fun stop() {
        // The controller is released after each test, so no connection carries over into the next.
        player.release()
    }

    @Test
    fun miniPlayerShowsWhatPlaysAndOpensTheFullPlayer() {
        playCategory("Псалтирь")
        val small = fragment("SmallPlayerFragment").requireView()
        until { small.findViewById<TextView>(R.id.title).text == "Кафизма 1" }
        // Playback is already on from playCategory, so this click turns it off.
        small.findViewById<View>(R.id.playAudio).performClick()
        until { !player.playWhenReady }
        // A click on the widget body opens the full player, which is a DialogFragment tagged
        // "PlayerFragment".
        small.findViewById<View>(R.id.player_widget).performClick()
        val full = fragment("PlayerFragment") as DialogFragment
        until { full.requireView().findViewById<TextView>(R.id.title).text == "Кафизма 1" }
    }

    @Test
    fun fullPlayerControlsThePlayListAndShowsTheTimes() {
        playCategory("Псалтирь")
        val view = openFullPlayer()
        // This local click acts only on views inside the full player.
        fun click(id: Int) = view.findViewById<View>(id).performClick()
        until { view.findViewById<TextView>(R.id.category).text == "Псалтирь" }
        click(R.id.play)
        until { !player.playWhenReady }
        click(R.id.next)
        until { player.currentMediaItem?.mediaId == "302" && view.findViewById<TextView>(R.id.title).text == "Кафизма 2" }
        click(R.id.previous)
        until { player.currentMediaItem?.mediaId == "301" }
        val seekBar = view.findViewById<SeekBar>(R.id.track_seek_bar)
        // The test waits until the seek bar's max exceeds 1500, so the track is long enough for
        // the seek below.
        until { seekBar.max > 1500 }
        // The listener is called directly with fromUser set to true, as a drag would. 1500 ms is 1
        // whole second, so the time text reads "00:01".
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 1500, true)
        until { player.currentPosition == 1500L && view.findViewById<TextView>(R.id.current_time).text == "00:01" }
        // From 1500 ms, prevFifteen ends at 0, so the step back stops at the start.
        click(R.id.prevFifteen)
        until { player.currentPosition == 0L && seekBar.progress == 0 }
        click(R.id.nextFifteen)
        // After nextFifteen the position must be within 5 ms of the duration, so the jump stops at
        // the end of the track.
        until { player.duration - player.currentPosition in 0..5 }
        click(R.id.play)
        until { player.playWhenReady }
    }

    @Test
    fun shuffleAndRepeatAreKeptInPreferencesAndTheVolumeBarSetsTheVolume() {
        playCategory("Псалтирь")
        var view = openFullPlayer()
        view.findViewById<View>(R.id.shuffle).performClick()
        view.findViewById<View>(R.id.repeatTrackBtn).performClick()
        until { player.shuffleModeEnabled && player.repeatMode == Player.REPEAT_MODE_ONE }
        val volume = view.findViewById<SeekBar>(R.id.volume_seek_bar)
        val audioManager = activity.getSystemService(AudioManager::class.java)
        // The bar's range equals the music stream's maximum, so progress maps one to one onto
        // stream volume: progress 3 gives volume 3.
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), volume.max)
        shadowOf(volume).onSeekBarChangeListener.onProgressChanged(volume, 3, true)
        assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        // Closed, the modes reset (as in a new player), opened again twice: the saved modes come back each time.
        view.findViewById<View>(R.id.back).performClick()
        until { activity.supportFragmentManager.findFragmentByTag("PlayerFragment") == null }
        // The modes are reset on the controller, as in a fresh player, so only the saved
        // preferences can bring them back.
        player.shuffleModeEnabled = false
        player.repeatMode = Player.REPEAT_MODE_OFF
        idle(500)
        // Opening the player twice checks that the restore works again after a close and is not a
        // one-off.
        repeat(2) {
            view = openFullPlayer()
            until { player.shuffleModeEnabled && player.repeatMode == Player.REPEAT_MODE_ONE }
            // A further second after the restore shows that the modes stay on and the shuffle
            // button keeps its light_blue tint.
            idle(1000)
            assertTrue(player.shuffleModeEnabled)
            assertEquals(ContextCompat.getColorStateList(activity, R.color.light_blue),
                view.findViewById<ImageButton>(R.id.shuffle).imageTintList)
            view.findViewById<View>(R.id.back).performClick()
            until { activity.supportFragmentManager.findFragmentByTag("PlayerFragment") == null }
        }
    }

    @Test
    fun liveStreamShowsAuthorAndNameWithoutTheTrackControls() {
        StartApp.texts(activity, "Светлый вечер")
        val rv = activity.findViewById<RecyclerView>(R.id.rvRadio)
        // The list is scrolled to the top, and the test waits until the row holding btnSearch is
        // laid out before clicking that row's play button.
        rv.scrollToPosition(0)
        until { rv.findViewById<View>(R.id.btnSearch) != null }
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<View>(R.id.btnSearch) != null }
            .findViewById<View>(R.id.imgBtnPlay).performClick()
        until { player.playWhenReady && player.mediaItemCount > 0 }
        // The expected title joins the current item's artist and title with " - ". Both the mini
        // and full player must show exactly that text.
        val efir = player.currentMediaItem!!.mediaMetadata.let { "${it.artist} - ${it.title}" }
        val small = fragment("SmallPlayerFragment").requireView()
        until { small.findViewById<TextView>(R.id.title).text == efir }
        val view = openFullPlayer()
        until { view.findViewById<TextView>(R.id.title).text == efir }
        // All six views must be GONE rather than INVISIBLE, so they take up no space.
        for (id in listOf(R.id.trackActions, R.id.track_seek_bar_container, R.id.next, R.id.previous, R.id.nextFifteen, R.id.prevFifteen))
            assertEquals(View.GONE, view.findViewById<View>(id).visibility)
        view.findViewById<View>(R.id.play).performClick()
        until { !player.playWhenReady }
    }

    @Test
    fun fullPlayerSharesAddsToFavouritesDownloadsReadsAndReturnsToTheRadio() {
        playCategory("Псалтирь")
        val view = openFullPlayer()
        fun click(id: Int) = view.findViewById<View>(id).performClick()
        until { view.findViewById<TextView>(R.id.favorites).text == "Избранное" }
        click(R.id.share)
        // The share click starts an activity whose EXTRA_INTENT holds the inner intent, and the
        // shared text is read from that inner intent.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("Кафизма 1 http.*/post/5301")))
        click(R.id.favorites)
        until { view.findViewById<TextView>(R.id.favorites).text == "В избранном" && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The favourites note dialog must have closed after 1.2 s.
        idle(1200)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        click(R.id.download)
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text == "Загрузка началась" }
        // The download button must have queued exactly one request on the shadow DownloadManager.
        assertEquals(1, shadowOf(activity.getSystemService(DownloadManager::class.java)).requestCount)
        click(R.id.read)
        until { activity.supportFragmentManager.fragments.any { it is DescriptionFragment } }
        click(R.id.radio)
        val radio = shadowOf(activity).nextStartedActivity
        assertEquals(ApplicationActivity::class.java.name, radio.component!!.className)
        // The radio button restarts ApplicationActivity in a fresh task, with both flags set
        // together and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, radio.flags)
    }

    @Test
    fun moreTracksListsThePlayListAndARowPlaysOrOpensItsMenu() {
        playCategory("Псалтирь")
        openFullPlayer().findViewById<View>(R.id.more_tracks).performClick()
        val sheet = fragment("PlayerFragment").childFragmentManager
        // The test waits until the sheet's list has laid out all three rows, so the children below
        // can be indexed 0 to 2.
        until { sheet.findFragmentByTag("SameAudioFragment")?.view?.findViewById<RecyclerView>(R.id.audioRv)?.childCount == 3 }
        val rv = sheet.findFragmentByTag("SameAudioFragment")!!.requireView().findViewById<RecyclerView>(R.id.audioRv)
        val rows = (0 until 3).map { rv.getChildAt(it) }
        assertEquals(listOf("Кафизма 1", "Кафизма 2", "Кафизма 3"), rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() })
        // A click on the third row's body plays 303. The second row's play icon then switches to
        // 302, and its menu button opens a MenuFragment in the player's child manager.
        rows[2].findViewById<View>(R.id.audio).performClick()
        until { player.currentMediaItem?.mediaId == "303" && player.playWhenReady }
        rows[1].findViewById<View>(R.id.ivPlay).performClick()
        until { player.currentMediaItem?.mediaId == "302" }
        rows[1].findViewById<View>(R.id.btnMenu).performClick()
        until { sheet.fragments.any { it is MenuFragment } }
    }

    private fun openFullPlayer(): View {
        // fragment waits until the full player's view exists before it is returned.
        fragment("SmallPlayerFragment").requireView().findViewById<View>(R.id.player_widget).performClick()
        return fragment("PlayerFragment").requireView()
    }

    private fun playCategory(name: String) {
        StartApp.texts(activity, name)
        val rv = activity.findViewById<RecyclerView>(R.id.rvRadio)
        // Every TextView of each laid-out child is searched, so the row must already be on screen.
        // first throws if no row holds the name.
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }.first { name in texts(it) }
        row.findViewById<View>(R.id.imgBtnPlay).performClick()
        until { player.playWhenReady && player.mediaItemCount > 0 }
    }

    private fun fragment(tag: String): Fragment {
        // The test waits until a fragment with this tag exists and has a view. A missing tag ends
        // in the until timeout.
        until { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * The walk recurses through groups and collects every TextView's text, empty ones included,
     * without checking visibility.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle(ms: Long) {
        // The pause is measured in real time and runs the looper throughout.
        val end = System.currentTimeMillis() + ms
        until { System.currentTimeMillis() > end }
    }

    /** Runs the main looper (and the player's clock) until [done], 20 s of real time at most. */
    private fun until(done: () -> Boolean) {
        // Each step advances the looper 20 ms of simulated time, then sleeps 2 ms of real time so
        // work on other threads can move on.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }
}
