/*
 * Forwards each EventTracker call to a Yandex AppMetrica reporter and uses the TrackerConst names
 * as event names. Calls that have context send a map of named attributes, and the others report
 * only the event name.
 */
package ru.zaldanix.radiovera._commons.analytics

import android.content.Context
import com.yandex.metrica.YandexMetrica
import ru.zaldanix.radiovera.R

class TrackerHelper(context: Context) : EventTracker, TrackerConst {

    /**
     * Created once, when the object is built, from the same key resource that App passes to
     * activate, so events go to the same AppMetrica application.
     */
    private val yandexAppMetrica = YandexMetrica.getReporter(context, context.getString(R.string.yandex_appmetrica_key))

    override fun airListening(action: String?, from: String?) {
        // Null arguments stay in the map as null values; for example, airListening("start", null)
        // sends {action=start, from=null}.
        yandexAppMetrica.reportEvent(
            TrackerConst.AIR_LISTENING_EVENT, mapOf(
                "action" to action,
                "from" to from,
            )
        )
    }

    override fun podcastListening(action: String?, from: String?) {
        yandexAppMetrica.reportEvent(
            TrackerConst.PODCAST_LISTENING_EVENT, mapOf(
                "action" to action,
                "from" to from,
            )
        )
    }

    override fun share() {
        yandexAppMetrica.reportEvent(TrackerConst.SHARE_EVENT)
    }

    override fun addToFavorite() {
        yandexAppMetrica.reportEvent(TrackerConst.ADD_TO_FAVORITE_EVENT)
    }

    override fun read() {
        yandexAppMetrica.reportEvent(TrackerConst.READ_EVENT)
    }

    override fun openMainMenu() {
        yandexAppMetrica.reportEvent(TrackerConst.OPEN_MENU_EVENT)
    }

    override fun mainMenuItemClick(menuItem: String?) {
        yandexAppMetrica.reportEvent(
            TrackerConst.MENU_ITEM_CLICK_EVENT, mapOf(
                "item" to menuItem,
            )
        )
    }
    /**
     * The Int? position is boxed into the same Map<String, Any?> as the string from value.
     */
    override fun bannerClick(from: String?, position: Int?) {
        yandexAppMetrica.reportEvent(
            TrackerConst.BANNER_CLICK_EVENT, mapOf(
                "from" to from,
                "position" to position,
            )
        )
    }

    override fun bannerHide() {
        yandexAppMetrica.reportEvent(TrackerConst.BANNER_HIDE_EVENT)
    }

    override fun donateClick() {
        yandexAppMetrica.reportEvent(TrackerConst.DONATE_CLICK_EVENT)
    }
}
