package ru.zaldanix.radiovera

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.session.MediaLibraryService
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.android.controller.ServiceController
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.player.service.PlaybackService
import ru.zaldanix.radiovera.ui.ApplicationActivity

/**
 * The README's start command runs this; the normal test run does not (its name is no test's name). It starts the
 * stand-in server, then the launcher activity under Robolectric, prints the texts of the first screen and writes
 * its screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        texts(activity, "Календарь").forEach { println(it) }
        activity.findViewById<RecyclerView>(R.id.rvRadio).scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }

    companion object {
        private var service: ServiceController<PlaybackService>? = null

        /**
         * Starts the stand-in server, lets the activity's MediaController bind to a running PlaybackService (what
         * Android does on a device, as it has an MP3 decoder), then starts the launcher activity. The previous launch's service is destroyed
         * first, as its media session would otherwise keep the session id taken.
         */
        fun launch(): ApplicationActivity {
            println("Stand-in server: " + StandIn.start())
            passThroughMp3Decoder()
            val app = RuntimeEnvironment.getApplication()
            StartApp.service?.destroy()
            StartApp.service = Robolectric.buildService(PlaybackService::class.java).create()
            val service = StartApp.service!!.get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, PlaybackService::class.java),
                service.onBind(Intent(MediaLibraryService.SERVICE_INTERFACE))
            )
            return Robolectric.setupActivity(ApplicationActivity::class.java)
        }

        /** Robolectric has no MP3 decoder: a pass-through one lets the player play the stand-in's silent MP3s. */
        fun passThroughMp3Decoder() {
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.mp3").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 44100, 2)).build()).build())
            ShadowMediaCodec.addDecoder("test.mp3", ShadowMediaCodec.CodecConfig(8192, 8192) { input, output -> output.put(input) })
        }

        /**
         * Runs the main looper and scrolls the radio home down until it has shown [expected] (20 s at most); gives
         * each text shown on the way.
         */
        fun texts(activity: Activity, expected: String): List<String> {
            val texts = linkedSetOf<String>()
            val end = System.currentTimeMillis() + 20_000
            while (expected !in texts && System.currentTimeMillis() < end) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
                texts += texts(activity.window.decorView)
                activity.findViewById<RecyclerView>(R.id.rvRadio)?.scrollBy(0, 300)
            }
            return texts.toList()
        }

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
