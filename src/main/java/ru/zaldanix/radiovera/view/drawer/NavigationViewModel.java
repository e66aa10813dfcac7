/*
 * Supports the drawer view. It builds the navigation rows adapter around the given listener.
 * donate records the tap, then navigates to the donate destination through the same listener.
 */
package ru.zaldanix.radiovera.view.drawer;

import android.content.Context;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.analytics.EventTracker;
import ru.zaldanix.radiovera.view.main.MainActivity;

public class NavigationViewModel {
    private MainActivity.OnNavigationClick navigatorListener;
    private EventTracker eventTracker;
    public NavigationAdapter adapter;

    public NavigationViewModel(Context context, MainActivity.OnNavigationClick navigatorListener, EventTracker eventTracker) {
        this.navigatorListener = navigatorListener;
        this.adapter = new NavigationAdapter(context, navigatorListener);
        this.eventTracker = eventTracker;
    }

    public void donate() {
        eventTracker.donateClick();
        navigatorListener.onClick(R.id.donate);
    }

    /**
     * Drops all three references. After this call, donate would throw NullPointerException, so it
     * must not run once destroy has been called.
     */
    public void destroy() {
        eventTracker = null;
        adapter = null;
        navigatorListener = null;
    }
}
