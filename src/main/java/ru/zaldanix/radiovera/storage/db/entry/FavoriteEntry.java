/*
 * Stores the set of favorite audio ids in the favorites table, one row per id. QUERY_LIST joins it
 * with audios to get full details of every favorite, and QUERY_LIST_ITEM does the same for a
 * single id. QUERY_ITEM checks the favorites table alone. The mappers convert between rows and
 * Favorite objects, which carry only the id.
 */
package ru.zaldanix.radiovera.storage.db.entry;

import android.content.ContentValues;
import android.database.Cursor;

import ru.zaldanix.radiovera.storage.db.Db;

import rx.functions.Func1;

public class FavoriteEntry {
    public static final String TABLE = "favorites";

    public static final String ID = "favorite_id";

    /**
     * The id is the primary key, so marking the same audio twice cannot create a second row.
     */
    public static final String CREATE = "CREATE TABLE " + TABLE + " (" +
            ID + " INT PRIMARY KEY" +
            ")";

    public static final String QUERY_LIST = "SELECT * FROM " + TABLE +
            " JOIN " + AudioEntry.TABLE + " ON " + TABLE + "." + ID + " = " + AudioEntry.TABLE + "." + AudioEntry.ID;

    /**
     * favorite_id exists only in favorites, so the unqualified column in the WHERE clause is
     * unambiguous inside the join.
     */
    public static final String QUERY_LIST_ITEM = "SELECT * FROM " + TABLE +
            " JOIN " + AudioEntry.TABLE + " ON " + TABLE + "." + ID + " = " + AudioEntry.TABLE + "." + AudioEntry.ID +
            " WHERE " + ID + " = ?";

    /**
     * Without the join, this finds a favorite id even when no matching audios row exists.
     */
    public static final String QUERY_ITEM = "SELECT * FROM " + TABLE + " WHERE " + ID + " = ?";

    public static final Func1<Cursor, Favorite> MAPPER = new Func1<Cursor, Favorite>() {
        @Override
        public Favorite call(final Cursor cursor) {
            final Favorite favorite = new Favorite();

            favorite.setId(Db.getLong(cursor, ID));

            return favorite;
        }
    };

    public static final Func1<Favorite, ContentValues> CONTENT_VALUES_MAPPER = new Func1<Favorite, ContentValues>() {
        @Override
        public ContentValues call(final Favorite favorite) {
            final ContentValues values = new ContentValues();

            // The id is the only column, so these values stand for a whole favorites row.
            values.put(ID, favorite.getId());

            return values;
        }
    };

    public static class Favorite {
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
