/*
 * Starts a download of an Audio's http or https file into the app's external podcasts directory,
 * skipping files already on disk. It then saves a repository row under the id that DownloadManager
 * assigns. Each save runs asynchronously and is held in one CompositeDisposable until
 * clearDisposables is called.
 */
package ru.zaldanix.radiovera.data.downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import io.reactivex.rxjava3.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.models.Audio

class DownloadHelper @Inject constructor(
    private val context: Context,
    private val downloadsRepository: DownloadsRepository,
    private val downloadManager: DownloadManager
) {

    /**
     * Collects the pending repository saves so clearDisposables can dispose of them, while the
     * container stays usable for later downloads.
     */
    private val disposables = CompositeDisposable()

    fun download(audio: Audio) {
        downloadFile(audio)
    }

    private fun downloadFile(audio: Audio) {
        // Any null step ends the chain silently: no file, a non-web scheme or a null parse result
        // means nothing is enqueued.
        audio.file
            ?.takeIf { isHttpUrl(it) }
            ?.let { Uri.parse(it) }
            ?.let { uri ->
                val name = uri.lastPathSegment
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_PODCASTS)
                // Null when the URI has no last path segment, so the existence check below is
                // skipped.
                val file = name?.let { File(dir, it) }
                // Skip files that are already on disk
                if (file != null && file.exists()) return

                val request = DownloadManager.Request(uri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_PODCASTS, name)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationUri(Uri.fromFile(file))
                    .setDescription(audio.description)
                    .setTitle(audio.name)
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(false)

                val downloadedAudio = audio.copy(filename = name)
                // The returned id is the key under which the row is stored and later looked up
                // when the download completes.
                val id: Long = downloadManager.enqueue(request)

                disposables += downloadsRepository.addDownload(id, downloadedAudio)
                    .compose(Schedulers.completableTransformer())
                    .subscribe({}, { t -> t.printStackTrace() })
            }
    }

    /**
     * Only the DownloadManager entry is removed; the stored repository row is left as is.
     */
    fun remove(id: Long) {
        downloadManager.remove(id)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Parse errors become null and give false; the check is case-sensitive, so scheme https passes
     * while HTTPS or content fails.
     */
    private fun isHttpUrl(url: String): Boolean {
        return runCatching { Uri.parse(url).scheme }
            .getOrNull()
            .let { it == "http" || it == "https" }
    }
}
