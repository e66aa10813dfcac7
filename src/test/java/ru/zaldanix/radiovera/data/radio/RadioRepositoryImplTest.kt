/*
 * Drives RadioRepositoryImpl, built by StandIn.Graph from the app's Retrofit and HTTP clients,
 * against the local server on the free port that StandIn.start sets up. Each test blocks on the
 * returned Singles. The tests check the id order of category lists, paging with its end flag,
 * filtering by day, post and banner content, and how an HTTP error, a closed port and a missing
 * network each become an ApiThrowable. setUp runs before every test, so the host property is set
 * again even after the error test has pointed it at a closed port.
 */
package ru.zaldanix.radiovera.data.radio

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.rxjava3.core.Single
import java.net.ServerSocket
import java.time.LocalDate
import java.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zaldanix.radiovera.data.models.ApiThrowable
import ru.zaldanix.radiovera.di.HostSelectionInterceptor
import ru.zaldanix.radiovera.di.StandIn
import ru.zaldanix.radiovera.domain.models.AudioSort
import ru.zaldanix.radiovera.domain.radio.RadioRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioRepositoryImplTest {

    private lateinit var url: String
    private lateinit var repository: RadioRepository

    @Before
    fun setUp() {
        // Returns the server's base URL, kept to check that banner pictures point at it.
        url = StandIn.start()
        // A new Graph per test builds its clients after the properties are set, which is the order
        // StandIn asks for.
        repository = StandIn.Graph(RuntimeEnvironment.getApplication()).radioRepository
    }

    @Test
    fun categoryListsAndInfo() {
        // The main categories come back in the server's order (1525, 2, 1523, 3), not sorted by
        // id.
        assertEquals(listOf(1525, 2, 1523, 3), repository.getMainCategories().blockingGet().map { it.id })
        assertEquals(6, repository.getCategories().blockingGet().size)
        val info = repository.getCategoryInfo("40").blockingGet()
        assertEquals("Пешком по Москве" to true, info.name to info.showDates)
        assertTrue(info.description!!.contains("храмам"))
    }

    @Test
    fun audiosPageByPageUntilTheEnd() {
        val first = repository.getAudios("40", 1).blockingGet()
        val second = repository.getAudios("40", 2).blockingGet()
        // Category 40 holds 17 audios. Page 1 gives 15 with the flag false and page 2 the last 2
        // with the flag true, so the Pair's second value is what marks the last page.
        assertEquals(listOf(15 to false, 2 to true), listOf(first, second).map { it.first.size to it.second })
        val all = first.first + second.first
        assertEquals(17, all.map { it.audioId }.distinct().size)
        // The default sort is by date, newest first: each date must be strictly greater than the
        // next, which also rules out two audios on the same date.
        assertTrue(all.all { it.categoryId == 40 } && all.zipWithNext().all { (a, b) -> a.date!! > b.date!! })
        // AudioSort.Order changes which audio comes first on page 1.
        assertEquals("617", repository.getAudios("40", 1, AudioSort.Order).blockingGet().first.first().audioId)
    }

    @Test
    fun dayAudiosOfChosenCategories() {
        // Today and yesterday as yyyy-MM-dd strings, the form LocalDate.toString gives.
        val days = listOf(LocalDate.now(), LocalDate.now().minusDays(1)).map { it.toString() }
        val audios = repository.getDayAudiosNew(listOf("1525", "2"), days).blockingGet().first
        assertEquals(setOf("101", "102", "201", "202"), audios.map { it.audioId }.toSet())
        // Each audio must fall on one of the asked days and carry one of the asked categories as
        // its first term.
        assertTrue(audios.all { it.date in days && it.terms!!.first().toString() in listOf("1525", "2") })
        // Category 40 has nothing today, so the list is empty and the flag is true: an empty day
        // is also reported as the end.
        assertTrue(repository.getDayAudios("40", days[0]).blockingGet().let { it.first.isEmpty() && it.second })
    }

    @Test
    fun postContentAndAudioInfo() {
        assertTrue(repository.getPostContent("5101").blockingGet().content.contains("милосердии"))
        assertTrue(repository.getAudioInfo("201").blockingGet().info.contains("Марка"))
    }

    @Test
    fun bannersDonateBannerAndMainImage() {
        val banners = repository.getBanners().blockingGet()
        assertEquals(listOf(1, 2), banners.map { it.id })
        val donate = repository.getMainBanner().blockingGet()
        assertEquals("Поддержите радио" to 7, donate.title to donate.periodic)
        // The image arrives as Base64. Bytes 1 to 3 of any PNG file read PNG, which checks the
        // decoding without comparing the whole image.
        assertEquals("PNG", String(Base64.getDecoder().decode(donate.image), 1, 3))
        val image = repository.getEtherImage().blockingGet().image
        // The ether image is a URL, fetched here with a plain OkHttpClient outside the repository
        // to check that it serves a PNG.
        val reply = OkHttpClient().newCall(Request.Builder().url(image).build()).execute()
        assertEquals("image/png", reply.use { it.header("Content-Type") })
        // Every banner picture must be an address on the local server.
        assertTrue(banners.all { it.pic.startsWith(url) })
    }

    @Test
    fun dayTypes() {
        assertEquals("Праздник", repository.getDayTitles().blockingGet().first { it.dayType == "3" }.title)
    }

    @Test
    fun serverErrorAndLostConnectionBecomeApiThrowable() {
        // A 404 carries a JSON body, which is parsed into stringMessage and into apiError.detail.
        val notFound = repository.getCategoryInfo("999").error()
        assertEquals(404 to "Категория не найдена", notFound.code to notFound.stringMessage)
        assertEquals("not_found", notFound.apiError!!.detail[0].type)

        // ServerSocket(0) takes a free port and use closes it at once, so nothing listens where
        // the host property now points.
        System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        // A failed connection while a network is active maps to NETWORK_CONNECTION_LOST.
        assertEquals(ApiThrowable.NETWORK_CONNECTION_LOST, repository.getMainCategories().error().code)

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)
        // With no active network, the same failing host gives code -1 and the no-internet message
        // instead, so the connectivity state decides between the two cases.
        shadowOf(connectivity as ConnectivityManager).setActiveNetworkInfo(null)
        val offline = repository.getMainCategories().error()
        assertEquals(-1 to "Нет подключения к интернету", offline.code to offline.stringMessage)
        // Points the host property back at the server for any later test in this JVM.
        StandIn.start()
    }

    /**
     * materialize turns the Single's error into a Notification, so blockingGet returns it instead
     * of throwing. The cast fails the test if the Single succeeded or failed with another type.
     */
    private fun Single<out Any>.error() = materialize().blockingGet().error as ApiThrowable
}
