/*
 * Reports each EventTracker call to Firebase Analytics as a named event with a Bundle of string
 * parameters. The analytics instance is obtained once from the given context in the constructor
 * and reused for every event. Events that take no arguments send an empty bundle.
 */
package ru.zaldanix.radiovera.commons.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class TrackerHelper implements EventTracker, TrackerConst {

    private FirebaseAnalytics firebaseAnalytics;

    public TrackerHelper(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void airListening(String action, String from) {
        Bundle bundle = new Bundle();
        // podcastListening uses the same keys, action and from, so both listening events share
        // parameter names.
        bundle.putString("action", action);
        bundle.putString("from", from);
        firebaseAnalytics.logEvent(AIR_LISTENING_EVENT, bundle);
    }

    @Override
    public void podcastListening(String action, String from) {
        Bundle bundle = new Bundle();
        bundle.putString("action", action);
        bundle.putString("from", from);
        firebaseAnalytics.logEvent(PODCAST_LISTENING_EVENT, bundle);
    }

    @Override
    public void share() {
        Bundle bundle = new Bundle();
        // An empty bundle is passed rather than null, so these events carry no parameters.
        firebaseAnalytics.logEvent(SHARE_EVENT, bundle);
    }

    @Override
    public void addToFavorite() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(ADD_TO_FAVORITE_EVENT, bundle);
    }

    @Override
    public void read() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(READ_EVENT, bundle);
    }

    @Override
    public void openMainMenu() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(OPEN_MENU_EVENT, bundle);
    }

    @Override
    public void mainMenuItemClick(String item) {
        Bundle bundle = new Bundle();
        bundle.putString("item", item);
        firebaseAnalytics.logEvent(MENU_ITEM_CLICK_EVENT, bundle);
    }

    @Override
    public void bannerClick(String from, Integer position) {
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        // A null position is left out of the bundle. A present one is sent as text, so 3 becomes
        // "3", matching the other string parameters.
        if (position != null) {
            bundle.putString("position", position.toString());
        }
        firebaseAnalytics.logEvent(BANNER_CLICK_EVENT, bundle);
    }

    @Override
    public void bannerHide() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(BANNER_HIDE_EVENT, bundle);
    }

    @Override
    public void donateClick() {
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(DONATE_CLICK_EVENT, bundle);
    }
}
