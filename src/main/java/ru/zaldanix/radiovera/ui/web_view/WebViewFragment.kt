/*
 * Shows a dialog that loads one web page chosen by a WebViewType passed in its arguments, with a
 * title and a back button that dismisses it. newInstance packs the type and an optional Banner
 * into the arguments. onViewCreated reads them, sets the title, and then either loads the banner's
 * URL at once or asks WebViewViewModel for a page, whose url subject then drives initWebView.
 * initWebView resets cache, SSL choices and cookies, then installs a client that keeps web links
 * inside the view, hands other schemes to outside apps and shows the progress bar while a page
 * loads. The WebView is destroyed in onDestroyView.
 */
package ru.zaldanix.radiovera.ui.web_view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import ru.zaldanix.radiovera.R
import ru.zaldanix.radiovera._commons.extansions.applySystemWindows
import ru.zaldanix.radiovera._commons.extansions.hide
import ru.zaldanix.radiovera._commons.extansions.show
import ru.zaldanix.radiovera._commons.extansions.rx.plusAssign
import ru.zaldanix.radiovera._commons.extansions.rx.subscribeViewSafe
import ru.zaldanix.radiovera._commons.ui.base_components.BaseDialogFragment
import ru.zaldanix.radiovera.databinding.FragmentWebViewBinding
import ru.zaldanix.radiovera.domain.models.Banner
import ru.zaldanix.radiovera.domain.models.WebViewType
import ru.zaldanix.radiovera.navigation.Navigator

class WebViewFragment : BaseDialogFragment() {

    override fun getThemeId(): Int = R.style.AppTheme

    override fun getLayoutId(): Int = R.layout.fragment_web_view

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    private val binding by viewBinding(FragmentWebViewBinding::bind)

    private val viewModel: WebViewViewModel by viewModels { viewModelFactory }

    private var webView: WebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or a type nothing is loaded, and only the back button does anything.
        arguments?.let { bundle ->
            val type = bundle.getParcelable<WebViewType>(KEY_WEB_VIEW_TYPE)
            val banner = bundle.getParcelable<Banner?>(KEY_BANNER)
            type?.let {
                initView(it, banner)
                // For BANNER the view model emits nothing, so the page loaded in initView is the
                // only one; ABOUT and DONATE get their URL through viewModel.url below.
                viewModel.getUrl(type)
            }
        }

        binding.root.applySystemWindows(false, false, false, true)
        binding.toolbar.applySystemWindows(false, true)
        initListeners()

        // url is a BehaviorSubject, so a URL emitted by getUrl above is still replayed here even
        // though this subscription is made after the call.
        disposables += viewModel.url.subscribeViewSafe { url ->
            initWebView(url)
        }
    }

    private fun initView(type: WebViewType, banner: Banner?) {
        when (type) {
            WebViewType.ABOUT -> {
                with(binding.title) {
                    text = getString(R.string.menu_about_us)
                }
            }
            WebViewType.DONATE -> {
                with(binding.title) {
                    text = getString(R.string.donate_title)
                }
            }
            WebViewType.BANNER -> {
                // A BANNER type without a Banner argument leaves the title unchanged and loads
                // nothing.
                banner?.let {
                    initWebView(it.url)
                    with(binding.title) {
                        text = it.name
                    }
                }
            }
            else -> {}
        }
    }

    private fun initListeners() {
        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(link: String) {

        // The field is kept so onDestroyView can destroy the same view later.
        webView = binding.webView

        with(webView) {
            this?.apply {
                // Each call starts from an empty cache and no remembered SSL decisions, and
                // cookies are removed below; LOAD_NO_CACHE keeps later loads off the cache as
                // well.
                clearCache(true)
                clearSslPreferences()
                this.settings.loadWithOverviewMode = true
                this.settings.useWideViewPort = true
                this.settings.javaScriptEnabled = true
                this.settings.textZoom = 100
                this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                this.settings.userAgentString = "0"
                // Pinch zoom stays available while the on-screen zoom buttons are hidden.
                this.settings.builtInZoomControls = true
                this.settings.displayZoomControls = false
            }
        }

        // removeAllCookies runs asynchronously and its result is ignored by the empty callback.
        CookieManager.getInstance().removeAllCookies {}


        webView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress indicator stays visible from each page start until onPageFinished
                // hides it.
                binding.progress.show()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every request that has a URL is handled here by hand; the WebView loads a
                // request itself only when the request or its URL is null, as the return value
                // below shows.
                request?.let {
                    it.url?.let { url ->
                        val uri: Uri = url
                        val scheme = uri.scheme
                        if (scheme == "http" || scheme == "https") {
                            // Payment pages are handed over to an external app when possible
                            if (uri.toString().contains("pay.yandex.ru/web")) {
                                // If starting an outside app for the payment link throws, the link
                                // is loaded in this view instead.
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = uri
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    view?.loadUrl(uri.toString())
                                }
                            } else {
                                view?.loadUrl(uri.toString())
                            }
                        } else {
                            // Other schemes are parsed as intent URIs; adding CATEGORY_BROWSABLE
                            // and clearing component and selector leaves only apps that accept
                            // browsable links as targets.
                            try {
                                val intent = Intent.parseUri(
                                    uri.toString(),
                                    Intent.URI_INTENT_SCHEME
                                )
                                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                intent.component = null
                                intent.selector = null
                                startActivity(intent)
                                // The dialog closes only after startActivity succeeds; if parsing
                                // or starting throws, the stack trace is printed and the current
                                // page stays.
                                dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
                // Returning true stops the WebView from loading the URL itself, because the
                // branches above already loaded it or handed it off.
                return request?.url != null
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.hide()
            }
        }


        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
            }
        }

        // The link is loaded only after both clients are set, so its page events reach them.
        webView?.loadUrl(link)
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView, and the field is cleared so it no longer holds a
        // destroyed view.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {

        private const val KEY_WEB_VIEW_TYPE: String = "KEY_WEB_VIEW_TYPE"
        private const val KEY_BANNER: String = "KEY_BANNER"

        /**
         * The banner is stored only when given; only the BANNER type reads it back.
         */
        fun newInstance(type: WebViewType, banner: Banner? = null): WebViewFragment =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_WEB_VIEW_TYPE, type)
                    banner?.let { putParcelable(KEY_BANNER, it) }
                }
            }
    }
}
