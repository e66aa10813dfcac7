/*
 * Analytics events the app can report, one method per event. Callers pass action, source, item and
 * position labels.
 */
package ru.zaldanix.radiovera.commons.analytics;

public interface EventTracker {
    void airListening(String action, String from);

    void podcastListening(String action, String from);

    void share();

    void addToFavorite();

    void read();

    void openMainMenu();

    void mainMenuItemClick(String itemName);

    void bannerClick(String from, Integer position);

    void bannerHide();

    void donateClick();
}
