/*
 * Exercises PlaybackService through PlayerHarness, which binds a MediaController to it and to
 * PlayerServiceManagerImpl, then runs the main looper until each expected player state appears.
 * The tests cover the live stream title, list controls, resuming from saved progress, marking
 * audios listened, skipping listened audios, browsing the media tree as a car client, and loading
 * more of the my-day list. A new harness is made before each test and released after it, so no
 * controller or service carries over.
 */
package ru.zaldanix.radiovera.player.service

import androidx.media3.common.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import android.content.ContextWrapper
import android.os.Process
import androidx.media3.common.MediaItem
import org.robolectric.Shadows.shadowOf
import androidx.media3.session.MediaBrowser
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.zaldanix.radiovera.domain.models.Category
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import ru.zaldanix.radiovera.data.myday.MyDayDataSource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.domain.models.Efir

@RunWith(RobolectricTestRunner::class)
@Config(application = PlayerTestApp::class)
class PlaybackServiceTest {
    private lateinit var h: PlayerHarness

    @Before
    fun start() {
        h = PlayerHarness()
    }

    @After
    fun stop() = h.release()

    @Test
    fun liveStreamPlaysAndItsTitleFollowsTheNowPlayingApi() {
        h.manager.startPlay(Efir(name = "Радио ВЕРА", author = "Прямой эфир"), System.currentTimeMillis())
        // The live stream starts under the Efir's name; its title must later switch to what
        // StreamRepository reports.
        h.until { h.manager.isPlaying }
        h.until { h.stream.streamInfo.value != null }
        val onAir = h.stream.streamInfo.value!!.name
        h.until { h.manager.currentMediaItem?.mediaMetadata?.title == onAir }
        // Guards that the title really changed away from the name passed to startPlay.
        assertNotEquals("Радио ВЕРА", onAir)
        assert(h.manager.currentMediaItem!!.isStream())
    }

    @Test
    fun listPlaysFromChosenPositionWithItsControls() {
        val audios = h.radioRepository.getAudios("1523", 0).blockingGet().first
        fun current() = h.manager.currentMediaItem?.mediaId
        // Starts at index 1, 1000 ms in.
        h.manager.startPlay("Псалтирь", audios, 1, 1000)
        h.until { h.manager.isPlaying && current() == audios[1].audioId }
        // At least 1000, since playback may already have moved past the start position.
        assert(h.controller.currentPosition >= 1000)
        h.manager.pause()
        h.until { !h.manager.isPlaying }
        h.manager.resume()
        h.until { h.manager.isPlaying }
        h.manager.next()
        h.until { current() == audios[2].audioId }
        h.manager.previous()
        h.until { current() == audios[1].audioId }
        h.manager.pause()
        // The seek happens while paused, so the position stays at exactly 1500 ms instead of
        // moving on.
        h.manager.seek(1500)
        h.until { h.controller.currentPosition == 1500L }
        h.manager.shuffle()
        h.manager.changeRepeatMode()
        // One shuffle call must turn shuffle on, and one changeRepeatMode call must land on
        // REPEAT_MODE_ONE.
        h.until { h.manager.currentMediaItemState.blockingFirst().let { it.shuffleModeEnabled && it.repeatMode == Player.REPEAT_MODE_ONE } }
        // Shuffling must leave the manager's playlist in the order the list was given.
        assertEquals(audios.map { it.audioId }, h.manager.currentPlayList.map { it.mediaId })
    }

    @Test
    fun audioResumesFromSavedPositionSavesProgressAndIsMarkedListenedAtItsEnd() {
        val audios = h.radioRepository.getAudios("1525", 0).blockingGet().first
        val dao = h.db.listenedAudiosDao
        val seeks = mutableListOf<Long>()
        h.controller.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                // Collects only the positions reached by seeks, not by other discontinuities.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        // Saved as if 6 s of 60 were heard before; the stand-in's file is 2 s long, so the seek lands on its end.
        runBlocking { h.progress.saveProgress(audios[1], 6000, 60_000) }
        h.manager.startPlay("Светлый вечер", listOf(audios[1]), 0)
        // Waiting for the seek first shows that the saved position was applied before the end was
        // reached.
        h.until { seeks.isNotEmpty() }
        h.until { runBlocking { dao.getById(audios[1].audioId!!)?.isListened } == true }

        // Under the changed repeat mode the audio does not end, so progress is saved (currentTime
        // above 0) while the audio stays unlistened.
        h.manager.changeRepeatMode()
        h.manager.startPlay("Светлый вечер", listOf(audios[0]), 0)
        h.until { runBlocking { dao.getById(audios[0].audioId!!)?.currentTime ?: 0 } > 0 }
        assertEquals(false, runBlocking { dao.getById(audios[0].audioId!!)!!.isListened })
        // With repeat off, the 2 s file can end, and only then is the audio marked listened.
        h.manager.changeRepeatMode(Player.REPEAT_MODE_OFF)
        h.until { runBlocking { dao.getById(audios[0].audioId!!)!!.isListened } }
    }

    @Test
    fun anAudioThatPlaysToItsEndInAListIsMarkedListenedAndOneSkippedIsNot() {
        val audios = h.radioRepository.getAudios("1525", 0).blockingGet().first
        val dao = h.db.listenedAudiosDao
        fun listened(i: Int) = runBlocking { dao.getById(audios[i].audioId!!)!!.isListened }
        // Every audio gets a saved row of 1000 out of 60 000, so listened(i) finds a row to
        // dereference with !!.
        runBlocking { audios.forEach { h.progress.saveProgress(it, 1000, 60_000) } }
        h.manager.startPlay("Светлый вечер", audios, 0)
        h.until { h.manager.isPlaying && h.manager.currentMediaItem?.mediaId == audios[0].audioId }
        // Audio 0 is skipped by next and must stay unlistened, while audios 1 and 2, played to
        // their ends in turn, become listened.
        h.manager.next()
        h.until { listened(1) && listened(2) }
        assertEquals(false, listened(0))
    }

    @Test
    fun listenedAudiosAreSkippedWhenAsked() {
        val audios = h.radioRepository.getAudios("1523", 0).blockingGet().first
            .mapIndexed { i, audio -> audio.copy(isListened = i == 1) }
        h.manager.startPlay("Псалтирь", audios, 0, skipListened = true)
        // With skipListened, the playlist drops audio 1 and keeps 0 and 2 in order.
        h.until { h.manager.currentPlayList.size == 2 }
        assertEquals(listOf(audios[0].audioId, audios[2].audioId), h.manager.currentPlayList.map { it.mediaId })
        // Without the flag, all three audios stay in the playlist.
        h.manager.startPlay("Псалтирь", audios, 0)
        h.until { h.manager.currentPlayList.size == 3 }
    }

    @Test
    fun mediaBrowserWalksRootMyDayAndCategoriesAndPlaysAnItem() {
        // Choosing category 2 gives my day its content; the write runs on the io scheduler and the
        // test blocks until it completes.
        h.categories.updateCategories(listOf(Category(id = 2, name = "Евангелие дня", isChosen = true)))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // As Android Auto: the session resolves the items that Auto asks it to play.
        val auto = "com.google.android.projection.gearhead"
        // Registers the auto package under this process's uid, so a caller naming that package
        // matches the uid's packages.
        shadowOf(h.app.packageManager).setPackagesForUid(Process.myUid(), h.app.packageName, auto)
        // The browser's context reports that package name, so the connection presents itself as
        // coming from it.
        val autoContext = object : ContextWrapper(h.app) { override fun getPackageName() = auto }
        val browser = h.await(MediaBrowser.Builder(autoContext, h.token).buildAsync())
        val root = h.await(browser.getLibraryRoot(null)).value!!
        val top = h.await(browser.getChildren(root.mediaId, 0, 20, null)).value!!.map { it.mediaId }
        // The root's first two children are the podcast node and my day; the category ids follow.
        assertEquals(listOf("PODCAST_ID", "my_day"), top.take(2))
        assert("1523" in top)
        val myDay = h.await(browser.getChildren("my_day", 0, 20, null)).value!!
        // My day's children carry group titles in the CONTENT_STYLE_GROUP_TITLE_HINT extra, in the
        // order tomorrow, today, yesterday.
        assertEquals(listOf("Завтра", "Сегодня", "Вчера"),
            myDay.map { it.mediaMetadata.extras!!.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT") })
        val psalter = h.await(browser.getChildren("1523", 0, 20, null)).value!!
        assertEquals(3, psalter.size)
        // Page 1 with page size 2 over the category's 3 items holds only the third item. This
        // shows that the page argument counts pages, not items.
        assertEquals(listOf(psalter[2].mediaId), h.await(browser.getChildren("1523", 1, 2, null)).value!!.map { it.mediaId })
        // Only the media id is set, so the session has to resolve the full item before it can
        // play.
        browser.setMediaItem(MediaItem.Builder().setMediaId(psalter[1].mediaId).build())
        browser.prepare()
        browser.play()
        h.until { h.manager.isPlaying && h.manager.currentMediaItem?.mediaId == psalter[1].mediaId }
        browser.release()
    }

    @Test
    fun myDayLoadsMoreAcrossEmptyDaysAndStopsWhereNoOlderAudiosAre() {
        h.categories.updateCategories(listOf(Category(id = 2, name = "Евангелие дня", isChosen = true)))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // A separate MyDayDataSource over the harness's repositories.
        val myDay = MyDayDataSource(h.radioRepository, h.categories)
        // Days -2 to -4 are empty, day -5 has audio 204 and nothing is older.
        val more = runBlocking {
            // The first load comes before loadMoreMyDayItems, which carries on past the days that
            // load covered.
            myDay.getMyDayAudiosGroupedByDays()
            // The timeout fails the test if loading more keeps looking past the oldest audio
            // instead of stopping.
            withTimeout(20_000) { myDay.loadMoreMyDayItems() }
        }
        assertEquals(listOf("204"), more.map { it.mediaId })
    }
}
