/*
 * Builds the app's Room database with its four migrations and supplies a sample Audio, both used
 * by the repository tests. Also offers awaitMain, which polls until main-looper work gives a
 * result. The test writes a database file with schema version 3 by hand, then opens it through
 * Room. It checks that old rows survive, that new tables exist and are empty, and that the version
 * becomes 7.
 */
package ru.zaldanix.radiovera.data.db

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.domain.models.Audio
import ru.zaldanix.radiovera.domain.models.DownloadState

/** The database as AppModule.provideDatabase builds it. */
fun buildRadioDatabase(context: Context): RadioDatabase =
    Room.databaseBuilder(context, RadioDatabase::class.java, "radiodb")
        .addMigrations(RadioDatabase.MIGRATION_3_4, RadioDatabase.MIGRATION_4_5, RadioDatabase.MIGRATION_5_6, RadioDatabase.MIGRATION_6_7)
        .build()

/**
 * The id goes into the URL and the name, so audios with different ids differ. With id "5" the URL
 * ends in a5.mp3, which DownloadReceiverTest expects as the filename. The terms [15, 2] are what
 * FavoritesRepositoryImplTest reads back.
 */
fun testAudio(id: String) = Audio(id, "http://localhost/a$id.mp3", "d", "p$id", 3, "2024-05-01", "Программа",
    "Аудио $id", null, "pic", null, "url", null, terms = listOf(15, 2), dayType = null)

/** Runs the main looper until [value] gives a result, for work that ends on AndroidSchedulers.mainThread(). */
fun <T : Any> awaitMain(value: () -> T?): T {
    // There are 500 rounds with a 10 ms sleep each, about five seconds plus idling, before the
    // AssertionError. The looper is idled before each check so that results posted to the main
    // thread get delivered.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // A null result means not ready yet. The first non-null value returns from awaitMain at
        // once, leaving the repeat loop.
        value()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioDatabaseTest {

    @Test
    fun versionThreeFileOpensAtVersionSevenWithItsRows() {
        val context = RuntimeEnvironment.getApplication()
        // The file is created at the path Room opens for the name radiodb, so the builder finds
        // this old file instead of creating a fresh one.
        val file = context.getDatabasePath("radiodb").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            val columns = "`audioId` TEXT NOT NULL, `file` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                "`date` TEXT NOT NULL, `programm` TEXT NOT NULL, `name` TEXT NOT NULL, `filename` TEXT NOT NULL, " +
                "`pic` TEXT, `url` TEXT NOT NULL"
            // Column order matters because the inserts below use positional VALUES lists.
            db.execSQL("CREATE TABLE `FavoritesAudioEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $columns, `terms` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE `DownLoadedAudioEntity` (`id` INTEGER NOT NULL, $columns, `state` INTEGER NOT NULL, `terms` TEXT NOT NULL, PRIMARY KEY(`id`))")
            val row = arrayOf("7", "f.mp3", "d", "2020-01-01", "Программа", "Аудио", "f.mp3", "pic", "url")
            // The shared row has 9 values. With the id first and terms last, the favourites insert
            // takes 11 values, and the downloads insert adds state 1 for 12.
            db.execSQL("INSERT INTO FavoritesAudioEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(1, *row, "[15]"))
            db.execSQL("INSERT INTO DownLoadedAudioEntity VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(42, *row, 1, "[15]"))
            // Room reads this user_version when it opens the file. It then applies MIGRATION_3_4
            // to MIGRATION_6_7 in turn to reach version 7.
            db.version = 3
        }

        val db = buildRadioDatabase(context)
        // The first query opens the database and so runs the migrations. A single favourite is
        // expected: row 1 from the old table.
        val favorite = db.getFavoritesDao().getFavorites().blockingFirst().single()
        assertEquals("7", favorite.audioId)
        assertEquals(listOf(15), favorite.terms)
        // postId does not exist in the version 3 table, so this checks the value the migrations
        // give old rows.
        assertEquals("", favorite.postId)
        val downloaded = db.getDownloadedAudioDao().getDownLoadedAudio(42L).subscribeOn(Schedulers.io()).blockingGet().single()
        // The old row's stored state 1 is expected to read back as DOWNLOADED.
        assertEquals(DownloadState.DOWNLOADED, downloaded.state)
        // The categories and listened-audio tables were not in the version 3 file. Queries on them
        // succeed and return nothing only if the migrations created them empty.
        assertTrue(db.categoriesDao.getCategories().subscribeOn(Schedulers.io()).blockingGet().isEmpty())
        assertTrue(db.listenedAudiosDao.getAllAudios().blockingFirst().isEmpty())
        assertEquals(7, db.openHelper.readableDatabase.version)
        db.close()
    }
}
