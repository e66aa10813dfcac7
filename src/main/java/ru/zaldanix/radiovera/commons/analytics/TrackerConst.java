/*
 * Holds the event names that TrackerHelper passes to Firebase logEvent, plus label strings for
 * event parameters. TrackerHelper implements this interface so it can use the names unqualified.
 */
package ru.zaldanix.radiovera.commons.analytics;

public interface TrackerConst {

    String AIR_LISTENING_EVENT = "air_listening";
    String PODCAST_LISTENING_EVENT = "podcast_listening";
    String SHARE_EVENT = "share";
    String ADD_TO_FAVORITE_EVENT = "add_to_favorite";
    String READ_EVENT = "read";
    String OPEN_MENU_EVENT = "open_menu";
    String MENU_ITEM_CLICK_EVENT = "menu_item_click";
    String BANNER_CLICK_EVENT = "banner_click";
    String BANNER_HIDE_EVENT = "banner_hide";
    String DONATE_CLICK_EVENT = "donate_click";

    /**
     * These two labels suit the action argument of the listening events.
     */
    String START = "start";
    String STOP = "stop";

    String MAIN_SCREEN = "main screen";

    String BOTTOM_PLAYER_STATUS = "bottom player status";

    String MAIN_MENU = "menu";

    String MENU_ITEM_RADIO = "radio";
    String MENU_ITEM_FAVORITES = "favorites";
    String MENU_ITEM_DOWNLOADS = "downloads";
    String MENU_ITEM_PROGRAMS = "programs";
    String MENU_ITEM_ABOUT = "about";

    String PROGRAM_LIST = "program list";

    String PLAYER_SCREEN = "player screen";

}
