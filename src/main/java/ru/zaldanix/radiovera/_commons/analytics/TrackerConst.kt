/*
 * String constants for analytics: screen and start/stop values, event names that TrackerHelper
 * passes to AppMetrica, and main-menu item labels.
 */
package ru.zaldanix.radiovera._commons.analytics

interface TrackerConst {
    companion object {
        const val PLAYER_SCREEN = "player screen"
        const val MAIN_SCREEN = "main screen"
        const val PROGRAM_LIST = "program list"
        const val MAIN_MENU = "menu"
        const val BOTTOM_PLAYER_STATUS = "bottom player status"
        const val START = "start"
        const val STOP = "stop"

        /**
         * Event names are sent as the first argument of reportEvent, so each must stay distinct
         * for events to be told apart.
         */
        const val AIR_LISTENING_EVENT = "air_listening"
        const val PODCAST_LISTENING_EVENT = "podcast_listening"
        const val SHARE_EVENT = "share"
        const val ADD_TO_FAVORITE_EVENT = "add_to_favorite"
        const val READ_EVENT = "read"
        const val OPEN_MENU_EVENT = "open_menu"
        const val MENU_ITEM_CLICK_EVENT = "menu_item_click"

        /**
         * Menu item labels, shaped like the item value that mainMenuItemClick reports.
         */
        const val MENU_ITEM_RADIO = "radio"
        const val MENU_ITEM_FAVORITES = "favorites"
        const val MENU_ITEM_DOWNLOADS = "downloads"
        const val MENU_ITEM_PROGRAMS = "programs"
        const val MENU_ITEM_ABOUT = "about"
        const val BANNER_CLICK_EVENT = "banner_click"
        const val BANNER_HIDE_EVENT = "banner_hide"
        const val DONATE_CLICK_EVENT = "donate_click"
    }
}
