/*
 * Drives the app as a user would, through the User helper under Robolectric, to check the
 * downloads and favourites lists end to end. Each test starts the app and sees the empty-list
 * text. It then goes to "Программы", downloads or favourites episodes of "Псалтирь", and comes
 * back to the list to play, shuffle and clear it through a confirmation dialog. The downloads test
 * also does the system's part itself: it waits for two requests on the shadow DownloadManager,
 * writes each file and broadcasts completion, so the list can fill only after that step.
 */
package ru.zaldanix.radiovera.ui.local_audio

import android.app.DownloadManager
import android.content.Intent
import android.os.Environment
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.ui.main.User

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class LocalAudioJobsTest {

    @Test
    fun downloadsListFinishedDownloadsPlaysOneOrAllShufflesAndDeletesAllOnConfirmation() {
        val u = User.start()
        u.menu("Загрузки")
        u.see("Здесь появятся скачанные выпуски")
        u.menu("Программы")
        u.click("Псалтирь")
        val dm = shadowOf(u.activity.getSystemService(DownloadManager::class.java))
        for (audio in listOf("Кафизма 1", "Кафизма 2")) {
            u.click(R.id.btnMenu, inRow = audio)
            u.click(R.id.btnDownload)
            u.back()
        }
        // The system's part: it fetches each file where the app asked, then says the download is complete.
        u.until { dm.requestCount == 2 }
        // Only ids 0 to 9 are scanned, and only those holding a request are served. Each
        // destination file is written before its completion broadcast, so the app finds the file
        // already there.
        for (id in (0L..9L).filter { dm.getRequest(it) != null }) {
            val request = shadowOf(dm.getRequest(id))
            File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
            u.activity.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        // The file names carry the same numbers as the media ids checked below, 301 and 302 for
        // the two episodes.
        assertEquals(setOf("301.mp3", "302.mp3"), u.activity.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)!!.list()!!.toSet())
        u.back()
        u.menu("Загрузки")
        u.see("Кафизма 2")
        u.see("Кафизма 1")

        u.click("Кафизма 2")
        u.until { u.playing() == "302" && u.controller.isPlaying }
        u.back()
        // The first click pauses the episode. The second starts the whole downloads list from
        // index 0, as the queue check after it shows.
        u.click(R.id.imgBtnPlay)
        u.until { !u.controller.playWhenReady }
        u.click(R.id.imgBtnPlay)
        u.until { u.controller.playWhenReady && u.controller.currentMediaItemIndex == 0 }
        assertEquals(setOf("301", "302"), u.queue().toSet())
        u.click(R.id.imgBtnShuffle)
        // Both the controller's mode and the button's selected state are awaited, so the screen's
        // display of shuffle is checked as well as the player.
        u.until { u.controller.shuffleModeEnabled && u.view<android.view.View>(R.id.imgBtnShuffle).isSelected }

        u.click(R.id.buttonSettings)
        u.see("Удалить все загрузки?")
        u.click(R.id.positiveBtn)
        u.see("Здесь появятся скачанные выпуски")
        // After the wipe, the empty-list text is the only text left in the list.
        assertEquals(listOf("Здесь появятся скачанные выпуски"), u.texts(u.view(R.id.audiosList)))
    }

    @Test
    fun favouritesListThoseAddedElsewherePlayShuffleRemoveOneAndDeleteAll() {
        val u = User.start()
        u.menu("Избранное")
        u.see("Здесь появятся выпуски, добавленные в избранное")
        u.menu("Программы")
        u.click("Псалтирь")
        for (audio in listOf("Кафизма 1", "Кафизма 2", "Кафизма 3")) {
            u.click(R.id.btnMenu, inRow = audio)
            u.click(R.id.btnFavorite)
            u.idle(1500) // the menu closes, and its "added" note a second later
        }
        u.back()
        u.menu("Избранное")
        u.see("Кафизма 3")

        // Playing from one row queues the whole favourites list of three, not just that row.
        u.click(R.id.ivPlay, inRow = "Кафизма 2")
        u.until { u.playing() == "302" && u.controller.isPlaying }
        assertEquals(3, u.queue().size)
        u.click(R.id.imgBtnShuffle)
        u.until { u.controller.shuffleModeEnabled }

        // Unfavouriting one row removes only that row, while "Кафизма 3" stays.
        u.click(R.id.btnMenu, inRow = "Кафизма 1")
        u.click(R.id.btnFavorite)
        u.until { "Кафизма 1" !in u.texts(u.view(R.id.audiosList)) }
        assertTrue("Кафизма 3" in u.texts(u.view(R.id.audiosList)))

        u.click(R.id.buttonSettings)
        u.see("Удалить всё из избранного?")
        u.click(R.id.positiveBtn)
        u.see("Здесь появятся выпуски, добавленные в избранное")
    }
}
