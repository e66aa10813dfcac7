/*
 * Handles the DownloadManager completion broadcast: it reads the finished download's id, loads the
 * stored row with that id, sets its state to DOWNLOADED and writes it back.
 */
package ru.zaldanix.radiovera.data.downloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import dagger.android.AndroidInjection

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

import ru.zaldanix.radiovera._commons.extansions.rx.Schedulers
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity
import ru.zaldanix.radiovera.domain.models.DownloadState

class DownloadReceiver : BroadcastReceiver() {

    private var disposable: Disposable? = null

    @Inject
    lateinit var downloadsRepository: DownloadsRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first, since downloadsRepository is a lateinit field filled only by this
        // injection.
        AndroidInjection.inject(this, context)

        // A missing extra yields -1, which is then queried like any other id; an empty result list
        // leaves everything unchanged and errors are ignored.
        intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            ?.let { id ->
                disposable =
                    downloadsRepository.getDownloadedAudio(id).compose(Schedulers.singleTransformer())
                        .subscribe({ list ->
                            list.firstOrNull()?.let { audio ->
                                audio.state = DownloadState.DOWNLOADED
                                update(audioEntity = audio)
                            }
                        }, { t -> })
            }
    }

    /**
     * Overwrites disposable with the update subscription, so only this latest one is referenced.
     */
    private fun update(audioEntity: DownLoadedAudioEntity) {
        disposable = downloadsRepository.updateAudio(audioEntity)
            .compose(Schedulers.completableTransformer())
            .subscribe()
    }

    companion object {
        const val ACTION = DownloadManager.ACTION_DOWNLOAD_COMPLETE
    }
}
