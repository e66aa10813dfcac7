package ru.zaldanix.radiovera.player.service

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionToken
import com.google.gson.Gson
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.time.Duration
import java.util.concurrent.Future
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera.App
import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver
import ru.zaldanix.radiovera._commons.player.PhoneStateReceiver_MembersInjector
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver
import ru.zaldanix.radiovera._commons.player.RemoteControlReceiver_MembersInjector
import ru.zaldanix.radiovera.data.categoies.CategoriesRepositoryImpl
import ru.zaldanix.radiovera.data.datetime.GetWorldTimeCaseImpl
import ru.zaldanix.radiovera.data.db.buildRadioDatabase
import ru.zaldanix.radiovera.data.myday.MyDayDataSource
import ru.zaldanix.radiovera.data.playback.PlaybackProgressRepository
import ru.zaldanix.radiovera.data.playback.RoomPlaybackProgressRepository
import ru.zaldanix.radiovera.data.radio.RadioApi
import ru.zaldanix.radiovera.data.root.RootDataSource
import ru.zaldanix.radiovera.data.stream.StreamRepository
import ru.zaldanix.radiovera.di.AppComponent
import ru.zaldanix.radiovera.di.ErrorTransformer
import ru.zaldanix.radiovera.di.ResourcesModule
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.domain.interner_available.IsInternetAvailableCaseImpl
import ru.zaldanix.radiovera.player.repository.MediaTreeRepository

/** Hands the receivers their PlayerServiceManager through their committed members injectors. */
class PlayerTestApp : Application(), HasAndroidInjector {
    lateinit var manager: PlayerServiceManager
    override fun androidInjector() = AndroidInjector<Any> {
        when (it) {
            is PhoneStateReceiver -> PhoneStateReceiver_MembersInjector.injectPlayerServiceManager(it, manager)
            is RemoteControlReceiver -> RemoteControlReceiver_MembersInjector.injectPlayerServiceManager(it, manager)
        }
    }
}

/**
 * PlaybackService with the repositories that AppModule gives it, against the stand-in server, and a MediaController
 * to it bound to PlayerServiceManagerImpl, as the app binds it. Robolectric has no MP3 decoder, so a pass-through
 * one is registered: the player reads, times and ends the stand-in's silent MP3s as on a device.
 */
class PlayerHarness {
    val app: Application = RuntimeEnvironment.getApplication()
    private val graph = StandIn.start().let { StandIn.Graph(app) }
    val radioRepository = graph.radioRepository
    val db = buildRadioDatabase(app)
    val progress = RoomPlaybackProgressRepository(db.listenedAudiosDao)
    val categories = CategoriesRepositoryImpl(
        Retrofit.Builder().baseUrl("http://localhost/").build().create(RadioApi::class.java),
        ErrorTransformer(Gson(), ResourcesModule(app), IsInternetAvailableCaseImpl(app)), db
    )
    val stream = StreamRepository(radioRepository, GetWorldTimeCaseImpl())
    private val tree = MediaTreeRepository(radioRepository, RootDataSource(radioRepository, stream), MyDayDataSource(radioRepository, categories))
    val token: SessionToken
    val manager = PlayerServiceManagerImpl()
    lateinit var controller: MediaController
    private val serviceController = Robolectric.buildService(PlaybackService::class.java)

    init {
        StartApp.passThroughMp3Decoder()
        App.appComponent = object : AppComponent {
            override fun inject(instance: App) {}
            override fun streamRepository() = stream
            override fun mediaTreeRepository() = tree
            override fun playbackProgressRepository(): PlaybackProgressRepository = progress
        }
        // A test that left its PlaybackService running (StartApp.launch) keeps the session registered under the
        // same (empty) id, which a new session must not repeat.
        (MediaSession::class.java.getDeclaredField("SESSION_ID_TO_SESSION_MAP").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        val service = serviceController.create().get()
        val component = ComponentName(app, PlaybackService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
        token = SessionToken(app, component)
        controller = await(MediaController.Builder(app, token).buildAsync())
        manager.bind(controller)
        (app as? PlayerTestApp)?.manager = manager
    }

    fun release() {
        controller.release()
        serviceController.destroy()
    }

    fun <T> await(future: Future<T>): T {
        until { future.isDone }
        return future.get()
    }

    /** Runs the main looper (and with it the player's clock) until [done], at most 30 s of real time. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; player error: ${controller.playerError}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
    }
}
