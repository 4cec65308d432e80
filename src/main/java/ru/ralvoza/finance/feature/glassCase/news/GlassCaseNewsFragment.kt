/*
 * Shows one news item in a WebView. The four text fields arrive as fragment arguments,
 * onViewCreated wires the toolbar and asks the presenter to render, and the presenter calls back
 * showHtml and then showContent, which swaps the shimmer placeholder for the page. Link taps
 * inside the page are sent to other apps instead of loading in place. The share button goes
 * through the presenter, which calls shareText only when name and source URL are both present.
 */
package ru.ralvoza.finance.feature.glassCase.news

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.FileUriExposedException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.facebook.shimmer.ShimmerFrameLayout
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.widgets.ToolbarProgressView
import unnamed.ErrorReporter
import unnamed.GlassCaseNewsView
import unnamed.NewsRenderer
import unnamed.SslDialogs
import unnamed.ViewAnimations
import unnamed.InsetsHelper

class GlassCaseNewsFragment : MvpAppCompatFragment(), GlassCaseNewsView {

    private val tag = GlassCaseNewsFragment::class.simpleName


    @InjectPresenter
    lateinit var presenter: GlassCaseNewsPresenter

    /**
     * Filled only from arguments in onCreate. A missing key gives "", but a fragment created
     * without arguments leaves these unset, and reading them then throws. previewText is stored
     * but not read here.
     */
    private lateinit var name: String
    private lateinit var text: String
    private lateinit var previewText: String
    private lateinit var sourceUrl: String

    private lateinit var toolbar: ToolbarProgressView
    private lateinit var webView: WebView
    private lateinit var shimmer: ShimmerFrameLayout

    inner class LinkWebViewClient : WebViewClient() {
        /**
         * The certificate decision goes to SslDialogs only when context, handler and
         * error are all present. Otherwise the load is cancelled and reported.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            val context = view?.context
            if (context != null && handler != null && error != null) {
                SslDialogs.show(context, handler, error)
            } else {
                // Cancelling the handler refuses the certificate, so the page does not load.
                handler?.cancel()
                "SSL Error ${error?.primaryError}"
                ErrorReporter.report()
            }
        }

        /**
         * Every non-null URL goes to an ACTION_VIEW intent. Returning true for every URL, null
         * included, stops the WebView from navigating, even when no app takes the intent.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                } catch (error: java.lang.Exception) {
                    // FileUriExposedException only exists from API 24, so the version check must
                    // come before the type check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && error is FileUriExposedException) {
                        tag
                        error.message
                    } else {
                        tag
                        error.message
                    }
                } catch (error: Throwable) {
                    // ignored
                }
            }

            return true
        }
    }

    /**
     * Arguments are read before super.onCreate, so the fields are set before any later lifecycle
     * step reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.run {
            name = getString("ARG_NAME") ?: ""
            text = getString("ARG_TEXT") ?: ""
            previewText = getString("ARG_PREVIEW_TEXT") ?: ""
            sourceUrl = getString("ARG_SOURCE_URL") ?: ""
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fargment_glass_case_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InsetsHelper.applyInsets(view)

        // The !! asserts that the layout contains all three views; a missing id throws here. The
        // shimmer is shown while the HTML is rendered.
        toolbar = view.findViewById<ToolbarProgressView>(R.id.glass_case_idea_details_toolbar)!!
        webView = view.findViewById<WebView>(R.id.glass_case_idea_details_web_view)!!
        shimmer = view.findViewById<ShimmerFrameLayout>(R.id.glass_case_idea_details_shimmer_news)!!
        shimmer.setVisibility(View.VISIBLE)

        toolbar.setLeftIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setRightSecondIcon(R.drawable.ic_share_outline_24dp)

        toolbar.setLeftIconOnClickListener { activity?.onBackPressed() }
        toolbar.setRightSecondIconOnClickListener {
            // The presenter ignores the tap when name or sourceUrl is empty.
            presenter.shareNews(view.context, name, sourceUrl)
        }

        // The name is passed as the title that the presenter renders above the text.
        presenter.showNews(name, text)
    }

    override fun showContent () {
        // Both fades use the same 200 and 600 arguments so the two views change together. The
        // shimmer is stopped only when its fade-out finishes.
        val delay = ViewAnimations
        delay.fadeOut(shimmer, View.GONE, 200, 600) { shimmer.stopShimmer() }
        delay.fadeIn(webView, 200, 600)
    }

    override fun showHtml (htmlText: String) {
        // A new client is set on every call so SSL and link handling apply to this content.
        // LOAD_CACHE_ELSE_NETWORK uses cached resources, even stale ones, when available.
        webView.webViewClient = LinkWebViewClient()
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The base URL lets relative links and resources in the HTML resolve; the history URL is
        // what the WebView records for back navigation.
        webView.loadDataWithBaseURL(
            NewsRenderer.defaultBaseUrl(),
            htmlText,
            NewsRenderer.mimeType(),
            "utf-8",
            NewsRenderer.historyUrl()
        )
    }

    /**
     * The chooser makes the user pick a target app each time, titled with the share string.
     */
    override fun shareText(text: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share))
        startActivity(shareIntent)
    }

    companion object Factory {
        /**
         * Null values are stored as is and read back as "" in onCreate.
         */
        fun newInstance(
            name: String?,
            text: String?,
            previewText: String?,
            sourceUrl: String?
        ): GlassCaseNewsFragment {
            val args = Bundle().apply {
                putString("ARG_NAME", name)
                putString("ARG_TEXT", text)
                putString("ARG_PREVIEW_TEXT", previewText)
                putString("ARG_SOURCE_URL", sourceUrl)
            }
            val fragment = GlassCaseNewsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
