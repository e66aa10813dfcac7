/*
 * Records download progress for each audio: the audio id is the key, and each row also holds a
 * download id and a State. QUERY_LIST joins downloads with audios, so each result row carries both
 * the download and the audio columns. QUERY_ITEM and QUERY_ITEM_BY_DOWNLOAD_ID look up one record
 * by audio id or by download id. MAPPER and CONTENT_VALUES_MAPPER convert between rows and
 * Download objects.
 */
package ru.zaldanix.radiovera.storage.db.entry;

import android.content.ContentValues;
import android.database.Cursor;

import ru.zaldanix.radiovera.storage.db.Db;

import rx.functions.Func1;

public class DownloadEntry {
    public static final String TABLE = "downloads";

    /**
     * Gives "download_audio_id". The prefix keeps the name distinct from audios.audio_id, because
     * SELECT * in QUERY_LIST returns the columns of both tables.
     */
    public static final String AUDIO_ID = "download_" + AudioEntry.ID;
    public static final String ID = "download_id";
    public static final String STATE = "download_state";

    /**
     * Keyed on the audio id, so each audio has at most one download row.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE + " (" +
            AUDIO_ID + " TEXT PRIMARY KEY," +
            ID + " INT," +
            STATE + " TEXT" +
            ")";

    public static final String QUERY_LIST = "SELECT * FROM " + TABLE +
            " JOIN " + AudioEntry.TABLE + " ON " + TABLE + "." + DownloadEntry.AUDIO_ID + " = " + AudioEntry.TABLE + "." + AudioEntry.ID;

    public static final String QUERY_ITEM = "SELECT * FROM " + TABLE + " WHERE " + AUDIO_ID + " = ?";

    /**
     * Takes the download id as its only bound argument.
     */
    public static final String QUERY_ITEM_BY_DOWNLOAD_ID = "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?";

    public static final Func1<Cursor, Download> MAPPER = cursor -> {
        final Download download = new Download();

        download.setId(Db.getLong(cursor, ID));
        download.setAudioId(Db.getString(cursor, AUDIO_ID));
        // State.valueOf needs the exact constant name written by CONTENT_VALUES_MAPPER. Any other
        // text throws IllegalArgumentException, and null throws NullPointerException.
        download.setState(State.valueOf(Db.getString(cursor, STATE)));

        return download;
    };

    public static final Func1<Download, ContentValues> CONTENT_VALUES_MAPPER = download -> {
        final ContentValues values = new ContentValues();

        values.put(ID, download.getId());
        values.put(AUDIO_ID, download.getAudioId());
        // State must be set before mapping, because name() is called on it.
        values.put(STATE, download.getState().name());

        return values;
    };

    /**
     * Stored by name, so renaming a constant makes rows saved under the old name unreadable by
     * MAPPER.
     */
    public enum State {LOADING, DOWNLOADED}

    public static class Download {
        private long id;
        private String audioId;
        private State state;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }
    }
}
