/*
 * Room database holding favourites, downloads, listening progress and categories, with its DAOs
 * exposed both as functions and as properties. The companion holds step migrations from version 3
 * up to the current 7, and Room chains them, so a version 4 database runs 4 to 5, 5 to 6 and 6 to
 * 7 in order. After migrating, Room checks each table against its entity, so every column added
 * here must match the entity's name, type and nullability.
 */
package ru.zaldanix.radiovera.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ru.zaldanix.radiovera.domain.models.Category
import ru.zaldanix.radiovera.domain.models.DownLoadedAudioEntity
import ru.zaldanix.radiovera.domain.models.FavoritesAudioEntity
import ru.zaldanix.radiovera.domain.models.ListenedAudioEntity

/**
 * exportSchema = false stops Room from writing schema JSON files at build time.
 */
@Database(
    entities = [FavoritesAudioEntity::class,
        DownLoadedAudioEntity::class,
        ListenedAudioEntity::class,
        Category::class],
    version = 7, exportSchema = false)
/**
 * Room uses these classes to store field types that SQLite lacks, such as Audio and DownloadState.
 */
@TypeConverters(Converters::class, DownLoadedAudioEntity.ListIntConverter::class)
abstract class RadioDatabase : RoomDatabase() {

    abstract fun getFavoritesDao(): FavoritesDao

    abstract fun getDownloadedAudioDao(): DownloadedAudioDao

    abstract val listenedAudiosDao: ListenedAudiosDao

    abstract val categoriesDao: MyDayCategoriesDao

    companion object {
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // A plain ADD COLUMN on nullable text, so existing rows get NULL.
                database.execSQL("ALTER TABLE  `FavoritesAudioEntity` ADD column bigpic text")
                database.execSQL("ALTER TABLE `DownLoadedAudioEntity` ADD column bigpic text")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE  `FavoritesAudioEntity` ADD column dayType text")
                database.execSQL("ALTER TABLE `DownLoadedAudioEntity` ADD column dayType text")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Column names, types and nullability here must line up with the Category entity,
                // since Room validates the table after migration; local_id is the primary key.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS categories (" +
                            "local_id TEXT NOT NULL, " +
                            "id INTEGER, " +
                            "name TEXT, " +
                            "description TEXT, " +
                            "image TEXT, " +
                            "category_order INTEGER, " +
                            "is_chosen INTEGER NOT NULL DEFAULT 0, " +
                            "for_today INTEGER NOT NULL DEFAULT 0, " +
                            "PRIMARY KEY(local_id))"
                )
            }
        }

        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite refuses to add a NOT NULL column without a default, so existing rows get
                // an empty postId and a durationMin of 0.
                database.execSQL("ALTER TABLE `FavoritesAudioEntity` ADD COLUMN postId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `FavoritesAudioEntity` ADD COLUMN durationMin INTEGER NOT NULL DEFAULT 0")

                database.execSQL("ALTER TABLE `DownLoadedAudioEntity` ADD COLUMN postId TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE `DownLoadedAudioEntity` ADD COLUMN durationMin INTEGER NOT NULL DEFAULT 0")

                // The listened audios table is new in this version.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ListenedAudioEntity` (`audioId` TEXT NOT NULL, " +
                            "`audio` TEXT NOT NULL, `program` TEXT NOT NULL, `duration` INTEGER NOT NULL, " +
                            "`currentTime` INTEGER NOT NULL, `isListened` INTEGER NOT NULL, PRIMARY KEY(`audioId`))"
                )
            }
        }
    }

}
