/*
 * Runs a download from start to end against a real Room database. DownloadHelper records and
 * queues the audio, a completion broadcast reaches DownloadReceiver, and the repository reports
 * each state. DownloadTestApp is the application Robolectric creates for this test. Its
 * androidInjector writes the test's repository into each DownloadReceiver, so the receiver updates
 * the same database the test reads.
 */
package ru.zaldanix.radiovera.data.downloads

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.db.awaitMain
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.data.db.testAudio
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.models.DownloadState

/** Stands in for App: injects DownloadReceiver as DaggerAppComponent does. */
class DownloadTestApp : Application(), HasAndroidInjector {
    /**
     * Must be set before any broadcast reaches DownloadReceiver. Otherwise the injector reads an
     * uninitialised lateinit property and throws.
     */
    lateinit var repository: DownloadsRepository

    /**
     * Every object passed in is cast to DownloadReceiver, so injecting any other type fails at the
     * cast.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        DownloadReceiver_MembersInjector.injectDownloadsRepository(it as DownloadReceiver, repository)
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = DownloadTestApp::class)
class DownloadReceiverTest {

    @Test
    fun downloadIsRecordedMarkedDownloadedListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication() as DownloadTestApp
        val repository = DownloadsRepositoryImpl(buildRadioDatabase(app))
        app.repository = repository
        val downloadManager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        DownloadHelper(app, repository, downloadManager).download(testAudio("5"))
        // The row is written asynchronously, so awaitMain keeps polling until the repository lists
        // audio "5".
        val row = awaitMain { repository.getDownloadedAudio("5").blockingFirst().firstOrNull() }
        assertEquals("a5.mp3", row.filename)
        // fileId is sent as the completion broadcast's download id and later passed to
        // removeDownloaded.
        val id = row.fileId!!
        assertEquals(DownloadState.DOWNLOADING, repository.getAudioWithDownLoadingState().blockingFirst().single().state)

        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // takeIf returns null while the row is still DOWNLOADING, so awaitMain keeps polling until
        // the receiver has marked it DOWNLOADED.
        awaitMain { repository.isDownloaded("5").blockingFirst().singleOrNull()?.takeIf { it.state == DownloadState.DOWNLOADED } }
        assertEquals("5", repository.getDownloaded().blockingFirst().single().audioId)

        // removeDownloaded takes the download id, not the audio id "5". The write runs on the io
        // scheduler, and the call blocks until it completes.
        repository.removeDownloaded(id).subscribeOn(Schedulers.io()).blockingAwait()
        assertTrue(repository.getDownloaded().blockingFirst().isEmpty())
    }
}
