/*
 * SQLBrite-backed StorageManager over three tables: audios holds audio records, downloads tracks
 * each download's state per audio, and favorites stores ids that join back to audios. Writes
 * return the SQLite row id or an affected-row count. Reads are BriteDatabase queries that re-emit
 * whenever their named table changes, so subscribers see later inserts, updates and deletes. A
 * download row is written as LOADING by addDownload and switched to DOWNLOADED by
 * setAudioDownloaded; the audio must also be stored with addAudio for the join queries to return
 * it.
 */
package ru.zaldanix.radiovera.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;

import java.util.List;

import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.storage.db.entry.AudioEntry;
import ru.zaldanix.radiovera.storage.db.entry.DownloadEntry;
import ru.zaldanix.radiovera.storage.db.entry.FavoriteEntry;

import rx.Observable;

public class DatabaseManager implements StorageManager {

    final private BriteDatabase database;

    public DatabaseManager(BriteDatabase database) {
        this.database = database;
    }

    @Override
    public long addAudio(Audio audio) {
        ContentValues values = AudioEntry.CONTENT_VALUES_MAPPER.call(audio);
        // CONFLICT_REPLACE turns this into an upsert: a row that clashes with an existing unique
        // key replaces it instead of failing.
        return database.insert("audios", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Observable<Audio> getAudio(String audioId) {
        // mapToOne maps the single matching row, and the observable re-runs the query each time
        // the audios table is written.
        return database.createQuery(
                "audios",
                "SELECT * FROM audios WHERE audio_id = ?",
                audioId
        ).mapToOne(AudioEntry.MAPPER);
    }

    @Override
    public long addDownload(long id, String audioId) {
        DownloadEntry.Download download = new DownloadEntry.Download();
        download.setId(id);
        download.setAudioId(audioId);
        // Every new download starts in LOADING; setAudioDownloaded later moves it to DOWNLOADED.
        download.setState(DownloadEntry.State.LOADING);
        ContentValues values = DownloadEntry.CONTENT_VALUES_MAPPER.call(download);
        return database.insert("downloads", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Observable<Boolean> isDownloaded(String audioId) {
        return database.createQuery(
                "downloads",
                "SELECT * FROM downloads WHERE download_audio_id = ?",
                audioId
        ).map(query -> {
            // The cursor is closed right after counting, so each re-emission releases its cursor.
            // Any row for the audio id counts as downloaded, whatever its state, including
            // LOADING.
            Cursor cursor = query.run();
            boolean result = cursor.getCount() != 0;
            cursor.close();
            return result;
        });
    }

    @Override
    public Observable<DownloadEntry.Download> getDownloadedInfo(String audioId) {
        return database.createQuery(
                "downloads",
                "SELECT * FROM downloads WHERE download_audio_id = ?",
                audioId
        ).mapToOne(DownloadEntry.MAPPER);
    }

    @Override
    public Observable<List<DownloadEntry.Download>> getDownloadedInfos() {
        return database.createQuery(
                "downloads",
                "SELECT * FROM downloads"
        ).mapToList(DownloadEntry.MAPPER);
    }

    @Override
    public Observable<Audio> getDownloadedAudio(long downloadId) {
        // Two-step lookup: the download row supplies the audio id, then flatMap subscribes to a
        // query on audios. Both queries stay live, so a write to either table can trigger a new
        // emission.
        return database.createQuery(
                "downloads",
                "SELECT * FROM downloads WHERE download_id = ?",
                String.valueOf(downloadId)
        ).mapToOne(DownloadEntry.MAPPER)
                .flatMap(download -> database.createQuery(
                        "audios",
                        "SELECT * FROM audios WHERE audio_id = ?",
                        download.getAudioId()
                )
                        .mapToOne(AudioEntry.MAPPER));
    }

    @Override
    public int setAudioDownloaded(String audioId) {
        ContentValues values = new ContentValues();
        // The state is stored as the enum name in text. This updates every download row with the
        // given audio id and returns how many rows changed.
        values.put("download_state", DownloadEntry.State.DOWNLOADED.name());
        return database.update(
                "downloads",
                values,
                "download_audio_id = ?",
                audioId
        );
    }

    @Override
    public long removeDownload(String audioId) {
        // Returns the number of deleted rows, which is 0 when no download exists for the audio id.
        return database.delete(
                "downloads",
                "download_audio_id = ?",
                audioId
        );
    }

    @Override
    public Observable<List<Audio>> getDownloaded() {
        // Only the downloads table is registered as the trigger, so writes to audios alone do not
        // re-emit this list. The inner join drops downloads that have no matching audio row.
        return database.createQuery(
                "downloads",
                "SELECT * FROM downloads JOIN audios ON downloads.download_audio_id = audios.audio_id"
        ).mapToList(AudioEntry.MAPPER);
    }

    @Override
    public long addFavorites(long id) {
        FavoriteEntry.Favorite favorite = new FavoriteEntry.Favorite();
        favorite.setId(id);
        ContentValues values = FavoriteEntry.CONTENT_VALUES_MAPPER.call(favorite);
        // The favorite row holds only an id, which getFavorites joins against audios.audio_id.
        return database.insert("favorites", values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public Observable<Boolean> isFavorites(String audioId) {
        // The audio id string is matched against favorite_id, the same column that addFavorites
        // fills from a long id.
        return database.createQuery(
                "favorites",
                "SELECT * FROM favorites WHERE favorite_id = ?",
                audioId
        ).map(query -> {
            Cursor cursor = query.run();
            boolean result = cursor.getCount() != 0;
            cursor.close();
            return result;
        });
    }

    @Override
    public long removeFavorites(long id) {
        return database.delete(
                "favorites",
                "favorite_id = ?",
                String.valueOf(id)
        );
    }

    @Override
    public Observable<List<Audio>> getFavorites() {
        // As in getDownloaded, only writes to the favorites table re-run this join.
        return database.createQuery(
                "favorites",
                "SELECT * FROM favorites JOIN audios ON favorites.favorite_id = audios.audio_id"
        ).mapToList(AudioEntry.MAPPER);
    }

}
