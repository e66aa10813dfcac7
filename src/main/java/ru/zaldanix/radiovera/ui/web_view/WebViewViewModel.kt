/*
 * Maps a WebViewType to a fixed page address and publishes it on url, which replays the latest
 * value to subscribers that arrive later, such as WebViewFragment.
 */
package ru.zaldanix.radiovera.ui.web_view

import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import ru.zaldanix.radiovera._commons.ui.base_components.BaseViewModel
import ru.zaldanix.radiovera.domain.models.WebViewType

class WebViewViewModel @Inject constructor() : BaseViewModel() {

    val url: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Only ABOUT and DONATE emit; any other type leaves url untouched.
     */
    fun getUrl(type: WebViewType) {
        when(type) {
            WebViewType.ABOUT -> url.onNext(ABOUT_URL)
            WebViewType.DONATE -> url.onNext(DONUT_URL)
            else -> {}
        }
    }

    companion object {
        private const val ABOUT_URL = "https://station.example/about"

        /**
         * Public, unlike ABOUT_URL, so code outside this class can use it.
         */
        const val DONUT_URL =
            "https://lp.station.example/o-radio/?app_platform=android&utm_source=andr_menu_btn&utm_medium=banner&utm_campaign=rvbuttonmobile"
    }
}
