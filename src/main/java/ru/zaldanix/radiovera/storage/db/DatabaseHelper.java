/*
 * Creates and versions the app's SQLite database holding audios, downloads, favorites and
 * playlists. On first open SQLiteOpenHelper calls onCreate, which runs each entry class's CREATE
 * statement. When the stored version is below VERSION it calls onUpgrade instead, which drops all
 * four tables and rebuilds them, so every stored row is lost.
 */
package ru.zaldanix.radiovera.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import ru.zaldanix.radiovera.storage.db.entry.AudioEntry;
import ru.zaldanix.radiovera.storage.db.entry.DownloadEntry;
import ru.zaldanix.radiovera.storage.db.entry.FavoriteEntry;
import ru.zaldanix.radiovera.storage.db.entry.PlaylistEntry;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, passing the
     * stored version as oldVersion.
     */
    private static final int VERSION = 2;
    private static final String NAME = "radiovera.db";

    public DatabaseHelper(final Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase database) {
        database.execSQL(AudioEntry.CREATE);
        database.execSQL(DownloadEntry.CREATE);
        database.execSQL(FavoriteEntry.CREATE);
        database.execSQL(PlaylistEntry.CREATE);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase database, final int oldVersion, final int newVersion) {
        // An install created at version 1 reaches here with oldVersion 1 and newVersion 2. Its
        // tables are dropped and onCreate rebuilds the current schema.
        if (oldVersion == 1 || oldVersion == 2) {
            database.execSQL("DROP TABLE IF EXISTS " + AudioEntry.TABLE);
            database.execSQL("DROP TABLE IF EXISTS " + DownloadEntry.TABLE);
            database.execSQL("DROP TABLE IF EXISTS " + FavoriteEntry.TABLE);
            database.execSQL("DROP TABLE IF EXISTS " + PlaylistEntry.TABLE);
            onCreate(database);
        }
    }

}
