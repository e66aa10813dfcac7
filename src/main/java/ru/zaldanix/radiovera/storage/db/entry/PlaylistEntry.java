/*
 * Maps Playlist objects to and from rows of the playlists table. MAPPER reads a cursor row,
 * including the id, into a Playlist. CONTENT_VALUES_MAPPER writes only the name, description and
 * date, and leaves the id for SQLite to assign. QUERY_LIST returns every playlist row.
 */
package ru.zaldanix.radiovera.storage.db.entry;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.Date;

import ru.zaldanix.radiovera.model.Playlist;
import ru.zaldanix.radiovera.storage.db.Db;

import rx.functions.Func1;

public class PlaylistEntry {
    public static final String TABLE = "playlists";

    public static final String ID = "playlist_id";
    private static final String NAME = "playlist_name";
    private static final String DATE = "playlist_date";
    private static final String DESCRIPTION = "playlist_description";

    /**
     * With AUTOINCREMENT, SQLite assigns the id on insert and does not reuse the ids of deleted
     * rows.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE + " (" +
            ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            NAME + " TEXT," +
            DATE + " INT," +
            DESCRIPTION + " TEXT" +
            ")";
    /**
     * Has no ORDER BY, so SQLite decides the row order.
     */
    public static final String QUERY_LIST = "SELECT * FROM " + TABLE;

    public static final Func1<Cursor, Playlist> MAPPER = new Func1<Cursor, Playlist>() {
        @Override
        public Playlist call(final Cursor cursor) {
            final Playlist playlist = new Playlist();

            playlist.setId(Db.getLong(cursor, ID));
            playlist.setName(Db.getString(cursor, NAME));
            // A date stored as 0 reads back as the epoch date and not as null.
            playlist.setDate(new Date(Db.getLong(cursor, DATE)));
            playlist.setDescription(Db.getString(cursor, DESCRIPTION));

            return playlist;
        }
    };

    public static final Func1<Playlist, ContentValues> CONTENT_VALUES_MAPPER = new Func1<Playlist, ContentValues>() {
        @Override
        public ContentValues call(final Playlist playlist) {
            final ContentValues values = new ContentValues();

            // ID is left out, so an insert with these values gets a fresh id and an update keeps
            // the row's existing id.
            values.put(NAME, playlist.getName());
            values.put(DESCRIPTION, playlist.getDescription());
            // A null date is stored as 0, so the column always holds a number of milliseconds.
            values.put(DATE, playlist.getDate() != null ? playlist.getDate().getTime() : 0);

            return values;
        }
    };
}
