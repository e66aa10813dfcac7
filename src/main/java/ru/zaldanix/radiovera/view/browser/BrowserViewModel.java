/*
 * Holds the browser screen's bindable state: the toolbar title and a loading flag that starts
 * true, plus a close action that finishes the injected Activity.
 */
package ru.zaldanix.radiovera.view.browser;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import javax.inject.Inject;

public class BrowserViewModel {

    public final ObservableField<String> toolbarTitle = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean(true);
    private final Activity activity;

    @Inject
    public BrowserViewModel(final Activity activity) {
        this.activity = activity;
    }

    /**
     * Finishing the Activity closes the browser screen.
     */
    public void close() {
        activity.finish();
    }
}
