/*
 * WebView whose four constructors each pass the incoming context through getFixedContext before
 * the platform constructor runs. Because of this, inflating it from layout XML and creating it in
 * code both get the same context handling.
 */
package ru.zaldanix.radiovera.view.browser;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public CustomWebView(final Context context) {
        super(getFixedContext(context));
    }

    public CustomWebView(final Context context, final AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    public CustomWebView(final Context context, final AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    public CustomWebView(final Context context, final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    // On API 21-22 the WebView gets a context with a fresh default configuration.
    private static Context getFixedContext(final Context context) {
        // For example, SDK 22 takes the configuration-context branch, while SDK 23 or higher and
        // SDK 20 or lower keep the caller's context unchanged.
        if(Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23){
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
