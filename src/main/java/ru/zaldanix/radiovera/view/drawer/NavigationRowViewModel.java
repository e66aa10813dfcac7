/*
 * Holds one drawer row's title resource and loaded icon for binding. navigate passes the row's
 * destination id to the shared navigation listener.
 */
package ru.zaldanix.radiovera.view.drawer;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import ru.zaldanix.radiovera.view.main.MainActivity;

public class NavigationRowViewModel {
    private final int id;
    public final int title;
    public final Drawable icon;
    private final MainActivity.OnNavigationClick navigatorListener;

    NavigationRowViewModel(int id, int icon, int title,
                           MainActivity.OnNavigationClick navigatorListener, Context context) {
        this.id = id;
        // The resource id is turned into a Drawable once, when the row is built.
        this.icon = ContextCompat.getDrawable(context, icon);
        this.title = title;
        this.navigatorListener = navigatorListener;
    }

    public void navigate() {
        // The listener receives the destination id, not the title.
        navigatorListener.onClick(id);
    }
}
