/*
 * Shows a web page inside the app. onCreate reads the required URL and the optional title from the
 * launching intent, fills the BrowserViewModel, inflates the layout and passes the URL to init,
 * which configures the WebView and starts loading. Two inner clients keep the model's loading flag
 * current: navigation sets it true, and it turns false when a page finishes or progress reaches
 * 90. Back presses step through the WebView history before the screen closes.
 */
package ru.zaldanix.radiovera.view.browser;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import javax.inject.Inject;

import ru.zaldanix.radiovera.R;
import ru.zaldanix.radiovera.commons.base.BaseActivity;
import ru.zaldanix.radiovera.databinding.ActivityBrowserBinding;
import ru.zaldanix.radiovera.injection.component.ActivityComponent;

public class BrowserActivity extends BaseActivity {

    /**
     * Intent extra keys read in onCreate; callers that launch this screen put the page address and
     * the toolbar title under these keys.
     */
    public static final String URL = "ru.zaldanix.radiovera.view.donate.URL";
    public static final String TITLE = "ru.zaldanix.radiovera.view.donate.TITLE";

    private ActivityBrowserBinding binding;
    @Inject
    BrowserViewModel model;
    private WebView webView;

    @Override
    protected void inject(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry extras; a missing URL extra ends in IllegalStateException instead
        // of a blank page.
        final String url = getIntent().getExtras().getString(URL, null);
        if (url == null) {
            throw new IllegalStateException("URL should not be null");
        }
        // The title may be missing, which leaves the toolbar title null.
        final String title = getIntent().getExtras().getString(TITLE, null);
        model.toolbarTitle.set(title);
        // The model is filled and bound before init, because init takes the WebView from this
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        binding.setModel(model);
        init(url);
    }

    private void init(final String url) {
        webView = binding.webView;
        webView.setInitialScale(100);
        // Clears cached files, disk cache included, and stored SSL decisions, so each opening
        // starts without state left from earlier visits.
        webView.clearCache(true);
        webView.clearSslPreferences();
        webView.setWebViewClient(new CustomWebViewClient());
        webView.setWebChromeClient(new CustomWebChromeClient());
        final WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setUserAgentString("0");
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setAppCacheEnabled(false);
        // Fixes text zoom at 100 percent.
        settings.setTextZoom(100);
        webView.loadUrl(url);
        // The flag stays true until one of the clients below clears it.
        model.loading.set(true);
    }

    @Override
    public void onBackPressed() {
        // Goes back within the page history first; the default back handling runs only when no
        // history is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            model.loading.set(true);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            model.loading.set(false);
        }
    }

    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Hides the loading indicator before the page fully finishes: progress 85 keeps it
            // shown, 90 or more hides it, and onPageFinished hides it in every case.
            if (newProgress >= 90) {
                model.loading.set(false);
            }

        }
    }
}
