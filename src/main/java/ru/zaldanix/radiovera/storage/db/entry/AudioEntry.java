/*
 * Maps Audio objects to and from rows of the audios table. MAPPER reads the current cursor row
 * into a new Audio, and CONTENT_VALUES_MAPPER builds ContentValues for inserting or updating one.
 * Both use the column constants that CREATE declares, and the download and favorite tables join
 * against ID.
 */
package ru.zaldanix.radiovera.storage.db.entry;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import ru.zaldanix.radiovera.model.Audio;
import ru.zaldanix.radiovera.storage.db.Db;

import rx.functions.Func1;

public class AudioEntry {
    public static final String TABLE = "audios";
    /**
     * audio_id is the primary key, so the table holds at most one row per id. The date column
     * holds milliseconds since the epoch.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE + " (" +
            "audio_id INT PRIMARY KEY," +
            "file TEXT," +
            "description TEXT," +
            "date INT," +
            "name TEXT," +
            "filename TEXT," +
            "pic TEXT," +
            "bigpic TEXT," +
            "url TEXT" +
            ")";

    /**
     * Takes the audio id as its only bound argument.
     */
    public static final String SELECT_AUDIO = "SELECT * FROM " + TABLE + " WHERE audio_id = ?";

    /**
     * Public because the download and favorite entries build their JOIN conditions on this column.
     */
    public static final String ID = "audio_id";
    private static final String FILE = "file";
    private static final String DESCRIPTION = "description";
    private static final String DATE = "date";
    private static final String NAME = "name";
    private static final String FILENAME = "filename";
    private static final String PIC = "pic";
    private static final String BIGPIC = "bigpic";
    private static final String SHARE_URL = "url";

    public static final Func1<Cursor, Audio> MAPPER = new Func1<Cursor, Audio>() {
        @Override
        public Audio call(final Cursor cursor) {
            final Audio audio = new Audio();

            // The id is read through Db.getLong and turned into text with String.valueOf, so Audio
            // ids come back as decimal strings.
            audio.setId(String.valueOf(Db.getLong(cursor, ID)));
            audio.setFile(Db.getString(cursor, FILE));
            audio.setDescription(Db.getString(cursor, DESCRIPTION));
            // A row saved with a null date holds 0, so it reads back as new Date(0) and not as
            // null.
            audio.setDate(new Date(Db.getLong(cursor, DATE)));
            audio.setName(Db.getString(cursor, NAME));
            audio.setFilename(Db.getString(cursor, FILENAME));
            audio.setPic(Db.getString(cursor, PIC));
            audio.setBigpic(Db.getString(cursor, BIGPIC));
            audio.setUrl(Db.getString(cursor, SHARE_URL));

            return audio;
        }
    };

    public static final Func1<Audio, ContentValues> CONTENT_VALUES_MAPPER = new Func1<Audio, ContentValues>() {
        @Override
        public ContentValues call(final Audio audio) {
            final ContentValues values = new ContentValues();

            // The id is stored as a String, and under the INT column affinity SQLite stores
            // numeric text such as "42" as the integer 42.
            values.put(ID, audio.getId());
            values.put(FILE, audio.getFile());
            values.put(DESCRIPTION, audio.getDescription());
            // A null date is written as 0 so the column always holds a number. Reading it back
            // gives the epoch date.
            values.put(DATE, audio.getDate() != null ? audio.getDate().getTime() : 0);
            values.put(NAME, audio.getName());
            values.put(FILENAME, audio.getFilename());
            values.put(PIC, audio.getPic());
            values.put(BIGPIC, audio.getBigpic());
            values.put(SHARE_URL, audio.getUrl());

            return values;
        }
    };
}
