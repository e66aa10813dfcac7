/*
 * Persistence contract for audios, downloads and favorites. Write methods return a row id or a
 * count synchronously, while read methods return Observables of single audios, flags or lists.
 * DatabaseManager implements it on SQLite, where reads re-emit when their table changes.
 */
package ru.zaldanix.radiovera.storage;

import java.util.List;

import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.storage.db.entry.DownloadEntry;

import rx.Observable;

public interface StorageManager {

    long addAudio(Audio audio);

    Observable<Audio> getAudio(String audioId);

    long addDownload(long id, String audioId);

    Observable<Boolean> isDownloaded(String audioId);

    Observable<DownloadEntry.Download> getDownloadedInfo(String audioId);

    Observable<List<DownloadEntry.Download>> getDownloadedInfos();

    Observable<Audio> getDownloadedAudio(long id);

    int setAudioDownloaded(String audioId);

    long removeDownload(String audioId);

    Observable<List<Audio>> getDownloaded();

    long addFavorites(long id);

    Observable<Boolean> isFavorites(String audioId);

    long removeFavorites(long id);

    Observable<List<Audio>> getFavorites();
}
