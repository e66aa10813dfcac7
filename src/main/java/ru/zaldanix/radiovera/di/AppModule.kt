/*
 * Supplies the app-wide Dagger bindings: Android system services, the Room database, and
 * repositories and use cases built over that database, the network APIs and ErrorTransformer.
 * Every provider is marked @Singleton, so within one component each bound type is built once and
 * shared. Network-backed repositories take ErrorTransformer to map failures, while storage-backed
 * ones take RadioDatabase or one of its DAOs. The module is constructed with the application
 * context, which later providers reuse instead of asking the graph for it.
 */
package ru.zaldanix.radiovera.di

import android.app.DownloadManager
import android.content.Context
import android.media.AudioManager

import androidx.room.Room

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.zaldanix.radiovera.App
import ru.zaldanix.radiovera._commons.analytics.EventTracker
import ru.zaldanix.radiovera._commons.analytics.TrackerHelper
import ru.zaldanix.radiovera.data.categoies.CategoriesRepositoryImpl
import ru.zaldanix.radiovera.data.datetime.GetWorldTimeCaseImpl
import ru.zaldanix.radiovera.data.db.RadioDatabase
import ru.zaldanix.radiovera.data.db.RadioDatabase.Companion.MIGRATION_3_4
import ru.zaldanix.radiovera.data.db.RadioDatabase.Companion.MIGRATION_4_5
import ru.zaldanix.radiovera.data.db.RadioDatabase.Companion.MIGRATION_5_6
import ru.zaldanix.radiovera.data.db.RadioDatabase.Companion.MIGRATION_6_7
import ru.zaldanix.radiovera.data.downloads.DownloadHelper
import ru.zaldanix.radiovera.data.downloads.DownloadsRepositoryImpl
import ru.zaldanix.radiovera.data.favorites.FavoritesRepositoryImpl
import ru.zaldanix.radiovera.data.listened.ListenedRepositoryImpl
import ru.zaldanix.radiovera.data.metadata.MetadataApi
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository
import ru.zaldanix.radiovera.data.playback.RoomPlaybackProgressRepository
import ru.zaldanix.radiovera.data.radio.RadioApi
import ru.zaldanix.radiovera.data.radio.RadioRepositoryImpl
import ru.zaldanix.radiovera.data.search.SearchApi
import ru.zaldanix.radiovera.data.search.SearchRepositoryImpl
import ru.zaldanix.radiovera.data.search.strategy.RadioVeraSearchStrategy
import ru.zaldanix.radiovera.data.search.strategy.SearchStrategy
import ru.zaldanix.radiovera.data.search.strategy.VeraFomaSearchStrategy
import ru.zaldanix.radiovera.domain.categories.CategoriesRepository
import ru.zaldanix.radiovera.domain.datetime.GetWorldTimeCase
import ru.zaldanix.radiovera.domain.downloads.DownloadsRepository
import ru.zaldanix.radiovera.domain.favorites.FavoritesRepository
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCase
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCaseImpl
import ru.zaldanix.radiovera.domain.listened.ListenedRepository
import ru.zaldanix.radiovera.domain.radio.RadioRepository
import ru.zaldanix.radiovera.domain.search.SearchRepository
import ru.zaldanix.radiovera.player.service.PlayerServiceManager
import ru.zaldanix.radiovera.player.service.PlayerServiceManagerImpl

@Module
class AppModule(val appContext: Context) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        return appContext
    }

    @Provides
    @Singleton
    fun provideApplication(): App {
        // Throws ClassCastException unless the module was constructed with the App instance itself
        // rather than some other Context.
        return appContext as App
    }

    @Provides
    @Singleton
    fun providePrefsModule(context: Context): PrefsModule {
        return PrefsModule(context)
    }

    @Provides
    @Singleton
    fun provideErrorTransformer(
        gson: Gson,
        resourceManager: ResourcesModule,
        internetAvailableCase: IsInternetAvailableCase
    ): ErrorTransformer {
        // ErrorTransformer gets IsInternetAvailableCase, bound further down, so it can check
        // connectivity before classifying an error.
        return ErrorTransformer(gson, resourceManager, internetAvailableCase)
    }

    @Provides
    @Singleton
    fun provideRadioRepository(
        radioApi: RadioApi,
        metadataApi: MetadataApi,
        errorTransformer: ErrorTransformer
    ): RadioRepository {
        return RadioRepositoryImpl(radioApi = radioApi, metadataApi = metadataApi, errorTransformer = errorTransformer)
    }

    @Provides
    @Singleton
    fun provideDownloadsRepository(database: RadioDatabase): DownloadsRepository {
        return DownloadsRepositoryImpl(database = database)
    }

    @Provides
    @Singleton
    fun provideFavoritesRepository(db: RadioDatabase): FavoritesRepository {
        return FavoritesRepositoryImpl(db = db)
    }

    /**
     * Binds the concrete type separately from the DownloadsRepository interface binding above, so
     * injecting each type yields its own singleton, both over the same database.
     */
    @Provides
    @Singleton
    fun provideDownloadRepository(database: RadioDatabase): DownloadsRepositoryImpl {
        return DownloadsRepositoryImpl(database = database)
    }

    @Provides
    @Singleton
    fun provideSearchRepository(
        errorTransformer: ErrorTransformer,
        searchApi: SearchApi
    ): SearchRepository {
        // Strategies are keyed by the class of each SearchStrategy.Type subtype, and both share
        // the single SearchApi instance.
        return SearchRepositoryImpl(
            errorTransformer = errorTransformer,
            searchStrategies = mapOf(
                SearchStrategy.Type.RadioVera::class.java to RadioVeraSearchStrategy(searchApi),
                SearchStrategy.Type.VeraFoma::class.java to VeraFomaSearchStrategy(searchApi)
            )
        )
    }

    @Provides
    @Singleton
    fun provideDatabase(): RadioDatabase {
        // The database file is named radiodb; Room chains these migrations by their declared
        // versions to upgrade an existing file, and with no destructive fallback set, a version
        // with no migration path fails to open rather than being wiped.
        return Room.databaseBuilder(
            appContext,
            RadioDatabase::class.java, "radiodb"
        )
            .addMigrations(
                MIGRATION_3_4,
                MIGRATION_4_5,
                MIGRATION_5_6,
                MIGRATION_6_7
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideDownloadManager(): DownloadManager {
        return appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    @Provides
    @Singleton
    fun provideDownloadHelper(
        repository: DownloadsRepository,
        downloadManager: DownloadManager
    ): DownloadHelper {
        // DownloadHelper receives the DownloadsRepository interface binding, not the concrete
        // DownloadsRepositoryImpl one, so it shares the interface's instance.
        return DownloadHelper(appContext, repository, downloadManager)
    }

    @Provides
    @Singleton
    fun provideAudioManager(): AudioManager {
        return appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @Provides
    @Singleton
    fun provideEventTracker(appContext: Context): EventTracker {
        // The Context parameter shadows the appContext property; both resolve to the same object
        // through provideContext.
        return TrackerHelper(appContext)
    }

    @Provides
    @Singleton
    fun provideListenedRepository(errorTransformer: ErrorTransformer, db: RadioDatabase): ListenedRepository {
        // This repository and PlaybackProgressRepository below are both built on the same
        // listenedAudiosDao of the single database.
        return ListenedRepositoryImpl(errorTransformer = errorTransformer, dao = db.listenedAudiosDao)
    }

    @Provides
    @Singleton
    fun provideCategoriesRepository(radioApi: RadioApi, errorTransformer: ErrorTransformer, db: RadioDatabase): CategoriesRepository {
        // Categories combine the remote RadioApi with the local database, and ErrorTransformer
        // maps the remote failures.
        return CategoriesRepositoryImpl(radioApi, errorTransformer, db)
    }

    @Provides
    @Singleton
    fun provideAppUpdateManager(
        context: Context
    ): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }

    @Provides
    @Singleton
    fun provideGetWorldTimeCase(): GetWorldTimeCase {
        return GetWorldTimeCaseImpl()
    }

    @Provides
    @Singleton
    fun provideIsInternetAvailableCase(
        context: Context
    ): IsInternetAvailableCase {
        return IsInternetAvailableCaseImpl(context)
    }

    @Provides
    @Singleton
    fun providePlayerServiceManager(): PlayerServiceManager {
        return PlayerServiceManagerImpl()
    }

    @Provides
    @Singleton
    fun providePlaybackProgressRepository(db: RadioDatabase): PlaybackProgressRepository {
        return RoomPlaybackProgressRepository(db.listenedAudiosDao)
    }
}
