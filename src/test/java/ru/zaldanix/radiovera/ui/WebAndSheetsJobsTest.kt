/*
 * Drives the launched ApplicationActivity by hand under Robolectric. It opens the drawer through
 * the toolbar's button, clicks banners, menu rows and sheet buttons, and checks the dialogs,
 * sheets and intents that follow. Nothing draws or animates on its own, so each step runs the main
 * looper through idle or polls with waitFor until the expected view or fragment exists. Tests that
 * need a different host or update manager hook in at activity creation through onCreated; the
 * error test puts the host property back afterwards. The last test feeds a push message to
 * NotificationService and follows its notification's intent.
 */
package ru.zaldanix.radiovera.ui

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.messaging.RemoteMessage
import java.net.ServerSocket
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera.StartApp
import ru.zaldanix.radiovera._commons.ui.screens.error_description.ErrorDescriptionFragment
import ru.zaldanix.radiovera.di.HostSelectionInterceptor
import ru.zaldanix.radiovera.notification.NotificationService
import ru.zaldanix.radiovera.ui.main.MainRootFragment
import ru.zaldanix.radiovera.ui.update.InfoBottomSheetFragment
import ru.zaldanix.radiovera.ui.web_view.WebViewFragment

/** The drawer's banners, About and Donate, the web view dialog, the error and update sheets, the push. */
@RunWith(RobolectricTestRunner::class)
class WebAndSheetsJobsTest {

    @Test
    fun drawerBannerOpensItsPageAboutOpensTheAboutPageDonateOpensACustomTab() {
        val activity = StartApp.launch()
        openDrawer(activity)
        // Banners come over the network, so the list is polled until it has at least one row.
        val banners = waitFor { activity.findViewById<RecyclerView>(R.id.listBanners)?.takeIf { it.childCount > 0 } }
        banners.getChildAt(0).performClick()
        val banner = webDialog(activity)
        assertEquals("О радио", banner.requireView().findViewById<TextView>(R.id.title).text.toString())
        // The page loaded ends with the first banner's path.
        assertTrue(shadowOf(webView(banner)).lastLoadedUrl.endsWith("/banner/1"))
        banner.requireView().findViewById<View>(R.id.btnBack).performClick()
        // The back button's dismissal runs on the main looper, so isAdded only turns false after
        // idling.
        idle()
        assertFalse(banner.isAdded)

        val about = openAbout(activity)
        assertEquals("https://station.example/about", shadowOf(webView(about)).lastLoadedUrl)
        about.dismiss()
        idle()

        openDrawer(activity)
        val menu = activity.findViewById<RecyclerView>(R.id.listMenu)
        // Donate is in the last row, so the list is scrolled there and laid out by idle before
        // findViewById can reach the button.
        menu.scrollToPosition(menu.adapter!!.itemCount - 1)
        idle()
        menu.findViewById<View>(R.id.btnDonate).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so each call returns a
        // newer one or null.
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        // Donate opens a view intent to the landing page rather than a dialog.
        assertTrue(tab.toString(), tab.dataString!!.startsWith("https://donate.example/landing/"))
        // After donate, the drawer must slide shut.
        drawerSettles(activity, open = false)
    }

    @Test
    fun webViewDialogShowsTitleAndProgressLoadsLinksInsideSendsPaymentAndOtherSchemesOutside() {
        val activity = StartApp.launch()
        val about = openAbout(activity)
        val view = about.requireView()
        assertEquals("О нас", view.findViewById<TextView>(R.id.title).text.toString())
        val webView = webView(about)
        // The client is called directly, as the WebView would call it during a load.
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, "https://station.example/about", null)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progress).visibility)
        client.onPageFinished(webView, "https://station.example/about")
        // After onPageFinished, the progress may be in any state except visible.
        assertTrue(view.findViewById<View>(R.id.progress).visibility != View.VISIBLE)

        // A link on the same site loads inside the WebView and starts no activity.
        client.shouldOverrideUrlLoading(webView, request("https://station.example/news"))
        assertEquals("https://station.example/news", shadowOf(webView).lastLoadedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)
        // A payment link leaves the app as a started activity carrying its URL.
        client.shouldOverrideUrlLoading(webView, request("https://pay.yandex.ru/web/pay?id=1"))
        assertEquals("https://pay.yandex.ru/web/pay?id=1", shadowOf(activity).nextStartedActivity.dataString)
        // Non-web schemes such as tel also go to an outside activity.
        client.shouldOverrideUrlLoading(webView, request("tel:+70000000000"))
        assertEquals("tel:+70000000000", shadowOf(activity).nextStartedActivity.dataString)
        // After those outside links the dialog has closed, while the activity stays open.
        idle()
        assertFalse(about.isAdded)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFailedLoadWhileOfflineShowsTheErrorSheetWithConnectionErrorOsDeviceAndTime() {
        val app = RuntimeEnvironment.getApplication()
        // With no active network, the failure is reported as the no-internet case.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A port taken and released at once, so nothing answers there.
        val closedPort = ServerSocket(0).use { it.localPort }
        var standIn: String? = null
        // Set when ApplicationActivity is created, after its injection. setProperty returns the
        // previous value, which is kept to restore at the end.
        onCreated(app) { standIn = System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, "http://127.0.0.1:$closedPort") }
        val activity = StartApp.launch()
        val sheet = waitFor { find(activity.supportFragmentManager, ErrorDescriptionFragment::class.java) }
        val view = sheet.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("Ошибка соединения", text(R.id.errorTitle))
        // The details line is the app's no-internet string with a prefix.
        assertEquals("Подробности: " + app.getString(R.string.error_internet_connection), text(R.id.errorDetailsText))
        assertEquals(Build.VERSION.RELEASE, text(R.id.osVersionText))
        assertEquals("${Build.BRAND} ${Build.MODEL}", text(R.id.device))
        // The date shows as two digits, a colon, two digits, a comma and a dd.MM.yyyy date; it is
        // checked by pattern since the time varies.
        assertTrue(text(R.id.date), text(R.id.date).matches(Regex("\\d\\d:\\d\\d, \\d\\d\\.\\d\\d\\.\\d{4}")))
        view.findViewById<View>(R.id.btnClose).performClick()
        idle()
        assertFalse(sheet.isAdded)
        // Restores the host saved at creation; the !! fails if the callback never ran.
        System.setProperty(HostSelectionInterceptor.HOST_PROPERTY, standIn!!)
    }

    @Test
    fun anAvailableUpdateShowsTheSheetAndUpdateStartsTheImmediateFlow() {
        val fake = fakeUpdate()
        val activity = StartApp.launch()
        val sheet = waitFor { find(activity.supportFragmentManager, InfoBottomSheetFragment::class.java) }
        assertEquals("Доступно обновление", sheet.requireView().findViewById<TextView>(R.id.infoFragmentTitle).text.toString())
        sheet.requireView().findViewById<View>(R.id.btnUpdateApp).performClick()
        idle()
        // The update button must start the immediate flow on the fake manager and close the sheet.
        assertTrue(fake.isImmediateFlowVisible)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun remindLaterClosesTheSheetAndTheNextStartOffersNoUpdate() {
        fakeUpdate()
        val activity = StartApp.launch()
        val sheet = waitFor { find(activity.supportFragmentManager, InfoBottomSheetFragment::class.java) }
        sheet.requireView().findViewById<View>(R.id.btnRemindLater).performClick()
        idle()
        assertFalse(sheet.isAdded)
        // A second activity still gets the fake manager through onCreated, yet it shows no sheet,
        // so remind later is remembered beyond the first activity.
        val again = Robolectric.setupActivity(ApplicationActivity::class.java)
        idle()
        assertNull(find(again.supportFragmentManager, InfoBottomSheetFragment::class.java))
    }

    @Test
    fun aPushShowsANotificationOnItsChannelThatOpensTheAppWithItsAction() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(NotificationService::class.java).create().get()
        // The gcm.n. keys carry the notification part of the message, and ACTION travels as plain
        // data.
        service.onMessageReceived(
            RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Новый выпуск").addData("gcm.n.body", "Слушайте")
                .addData("ACTION", "news").build()
        )
        // single() requires exactly one notification to have been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("news_channel", notification.channelId)
        assertEquals("Новый выпуск", shadowOf(notification).contentTitle)
        assertEquals("Слушайте", shadowOf(notification).contentText)
        // Sending the content intent starts the activity, which the application shadow records.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ApplicationActivity::class.java.name, opened.component!!.className)
        // The message's ACTION data reaches the activity as an extra of the same name.
        assertEquals("news", opened.getStringExtra("ACTION"))
    }

    /**
     * Runs the main looper's tasks that fall due within the next 500 ms of its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Polls get for up to 20 s of real time, idling the looper before each try and sleeping 100 ms
     * between tries so background work can finish; after that it throws an AssertionError.
     */
    private fun <T : Any> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("not shown in 20 s")
    }

    private fun drawer(activity: ApplicationActivity) = activity.findViewById<DrawerLayout>(R.id.drawerLayout)

    /** Taps the radio home's hamburger. */
    private fun openDrawer(activity: ApplicationActivity) {
        // The toolbar sits inside the rvRadio list, so it exists only once the list has bound it;
        // its first ImageButton child is the one clicked.
        val toolbar = waitFor { activity.findViewById<RecyclerView>(R.id.rvRadio)?.findViewById<Toolbar>(R.id.toolbar) }
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        drawerSettles(activity, open = true)
    }

    /** Nothing draws under Robolectric, so the drawer's slide is stepped here as each frame's draw would. */
    private fun drawerSettles(activity: ApplicationActivity, open: Boolean) =
        waitFor { drawer(activity).apply { computeScroll() }.takeIf { if (open) it.isDrawerOpen(GravityCompat.START) else !it.isDrawerVisible(GravityCompat.START) } }

    private fun openAbout(activity: ApplicationActivity): WebViewFragment {
        openDrawer(activity)
        // The About row is found by its text, then climbed to its ancestor with id menu, and that
        // ancestor is the view clicked.
        var row: View = waitFor { texts(activity.findViewById(R.id.listMenu)).firstOrNull { it.text == "О нас" } }
        while (row.id != R.id.menu) row = row.parent as View
        row.performClick()
        return webDialog(activity)
    }

    private fun webDialog(activity: ApplicationActivity) = waitFor { find(activity.supportFragmentManager, WebViewFragment::class.java) }

    private fun webView(fragment: WebViewFragment) = fragment.requireView().findViewById<WebView>(R.id.webView)

    /**
     * Collects every TextView below the given view depth first, including any subclass of
     * TextView.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The shown dialog of [type] in [manager] or in any fragment's child manager below it. */
    private fun <T : DialogFragment> find(manager: FragmentManager, type: Class<T>): T? = manager.fragments.firstNotNullOfOrNull {
        // A dialog counts only once it is added and has a view. Otherwise the search goes into
        // each fragment's child manager, so dialogs shown from nested fragments are found too.
        if (type.isInstance(it) && it.isAdded && it.view != null) type.cast(it) else find(it.childFragmentManager, type)
    }

    /**
     * A main-frame GET request with a gesture and no redirect, where only the URL varies between
     * calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Runs [action] on ApplicationActivity's creation, after its injection. */
    private fun onCreated(app: Application, action: (ApplicationActivity) -> Unit) =
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only ApplicationActivity triggers action, and the callback stays registered for the
            // rest of the test.
            override fun onActivityCreated(activity: Activity, state: Bundle?) { if (activity is ApplicationActivity) action(activity) }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })

    /** Play's test manager, offering an update, handed to each ApplicationActivity in place of the real one. */
    private fun fakeUpdate(): FakeAppUpdateManager {
        // The fake offers an available version code of 2.
        val app = RuntimeEnvironment.getApplication()
        return FakeAppUpdateManager(app).also { fake ->
            fake.setUpdateAvailable(2)
            // Every ApplicationActivity created from now on gets the fake, including the second
            // one made in the remind-later test.
            onCreated(app) { it.appUpdateManager = fake }
        }
    }
}
