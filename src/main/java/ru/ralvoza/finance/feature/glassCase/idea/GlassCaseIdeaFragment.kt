/*
 * Displays one showcase idea, passed in as GlassCaseData, as HTML in a scroll-tracking WebView
 * under a collapsing toolbar, with bookmarking, sharing, likes and an embedded video player.
 * newInstance packs the inputs into arguments, onCreate reads them back, and onViewCreated wires
 * the toolbar and asks the presenter to build the page. The overridden GlassCaseIdeaView methods
 * are the entry points the presenter drives. showStoryHtml loads the page and then requests the
 * story, whose result reaches onStoryLoaded and is pushed into page script. Buttons in the page
 * call back through JsBridge, while bookmarkKey and story are shared state read by the click
 * handlers.
 */
package ru.ralvoza.finance.feature.glassCase.idea

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.FileUriExposedException
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.network.model.GlassCaseData
import ru.ralvoza.finance.widgets.ToolbarProgressView
import ru.ralvoza.finance.widgets.WebViewScrollCheck

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import unnamed.FilterController
import unnamed.GlassCaseIdeaView
import unnamed.GlassCaseStory
import unnamed.Haptics
import unnamed.HtmlDefaults
import unnamed.AccountAnalytics
import unnamed.ProductAnalytics
import io.reactivex.Observable
import unnamed.TextIntents
import unnamed.ErrorReporter
import unnamed.SslDialogs
import unnamed.ViewAnimator

class GlassCaseIdeaFragment : AtonBaseFragment(), GlassCaseIdeaView, BackButtonHandler {
    companion object {
        /**
         * Runs page script with the story's like flag so the page's like image matches the loaded
         * state; it touches the WebView, so callers must be on the main thread, as onStoryLoaded
         * ensures by posting.
         */
        private fun loadStoryImage(fragment: GlassCaseIdeaFragment, story: GlassCaseStory) {
            fragment.webView.loadUrl("javascript:changeVisibilityImage(${story.isLiked});")
        }

        /**
         * The four inputs go into arguments so they survive re-creation, and onCreate reads them
         * back under the same keys. A null bookmarkKey means the idea is not bookmarked yet.
         */
        fun newInstance(
            changeStatusBar: Boolean,
            item: GlassCaseData,
            isActiveSession: Boolean = false,
            bookmarkKey: String? = null
        ): GlassCaseIdeaFragment {
            val args = Bundle().apply {
                putBoolean(ARG_CHANGE_STATUS_BAR, changeStatusBar)
                putBoolean(IS_ACTIVE_SESSION, isActiveSession)
                putString(BOOKMARK_KEY, bookmarkKey)
                putParcelable(GlASS_CASE_DATA, item)
            }
            return GlassCaseIdeaFragment().apply { arguments = args }
        }

        /**
         * Argument keys shared by newInstance and onCreate.
         */
        private const val ARG_CHANGE_STATUS_BAR = "ARG_CHANGE_STATUS_BAR"
        private const val IS_ACTIVE_SESSION = "IS_ACTIVE_SESSION"
        private const val BOOKMARK_KEY = "BOOKMARK_KEY"
        private const val GlASS_CASE_DATA = "GlASS_CASE_DATA"
    }

    /**
     * Assigned by the Moxy binder below, not inside this class.
     */
    @InjectPresenter
    lateinit var presenter: GlassCaseIdeaPresenter

    /**
     * When false, onViewCreated delays the shimmer start by 400 ms instead of starting it at once.
     */
    private var changeStatusBar: Boolean = false
    private lateinit var progressCircle: ProgressBar
    private lateinit var webView: WebViewScrollCheck
    private lateinit var toolbar: ToolbarProgressView
    private lateinit var fragmentContainer: FrameLayout
    private lateinit var playerShadowView: View
    private lateinit var shimmer: ShimmerFrameLayout
    /**
     * Holds the delayed shimmer timer so onDestroyView can cancel it.
     */
    private var subscription: Disposable? = null
    private var isActiveSession: Boolean = false
    private var data: GlassCaseData? = null
    private var story: GlassCaseStory? = null
    /**
     * Non-null means saved: the bookmark click deletes under this key, otherwise it adds.
     * setBookmarkState replaces it after each presenter result.
     */
    private var bookmarkKey: String? = null
    /**
     * Makes the read event log at most once per fragment instance, because nothing resets it.
     */
    private var progressReached = false

    private val controller = FilterController.getInstance()
    /**
     * Read by JsBridge for the user fields in like analytics.
     */
    private val secureStorage = controller.secureStorage
    private val logTag = GlassCaseIdeaFragment::class.simpleName

    override fun getLayoutId(): Int =
        R.layout.fragment_glasscase_idea

    val statusBarColor: Int
        get() = ContextCompat.getColor(requireContext(), R.color.white)

    val isPreviewMode: Boolean
        get() = false

    /**
     * Returns true only when a VideoPlayerFragment child exists: the first one found is removed
     * and its shadow fades out over 400 ms with no delay. In every other case it returns false, so
     * the host handles back as usual.
     */
    override fun onBackPressed(): Boolean {
        if (childFragmentManager.fragments.size > 0) {
            for (fragment in childFragmentManager.fragments) {
                if (fragment is VideoPlayerFragment) {
                    childFragmentManager.beginTransaction().remove(fragment).commit()
                    ViewAnimator.fadeOut(playerShadowView, View.GONE, 400, 0)
                    return true
                }
            }
        }

        return false
    }

    /**
     * Arguments are read before super.onCreate, so the fields are set by the time it runs. If
     * there are no arguments, the fields keep their false and null defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            changeStatusBar = it.getBoolean(ARG_CHANGE_STATUS_BAR, false)
            isActiveSession = it.getBoolean(IS_ACTIVE_SESSION, false)
            data = it.getParcelable(GlASS_CASE_DATA)
            bookmarkKey = it.getString(BOOKMARK_KEY, null)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    /**
     * Each view is looked up with !!, so a layout missing one of these ids fails right here rather
     * than later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressCircle = view.findViewById(R.id.glassCaseProgressbar)!!
        shimmer = view.findViewById(R.id.glass_case_idea_details_shimmer_idea)!!
        fragmentContainer = view.findViewById(R.id.glass_case_idea_details_fragment_container)!!
        playerShadowView = view.findViewById(R.id.glass_case_idea_details_video_shadow)!!
        webView = view.findViewById(R.id.glass_case_idea_details_web_view)!!
        toolbar = view.findViewById(R.id.glass_case_idea_details_toolbar)!!
        toolbar.setTitle(data?.clearName)

        toolbar.setLeftIconOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.setRightSecondIconOnClickListener {
            // Same share action as the page's send button in JsBridge.
            presenter.showPlaceholder(view.context, data?.clearName, data?.clearSourceUrl)
        }
        context?.let {
            toolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.colorGlassCaseToolbar))
            toolbar.setProgressColor(R.color.colorAccent)
        }
        // The bookmark icon and label are set only for an active session, shown full when a key
        // already exists. The click listener below is attached either way.
        if (isActiveSession && bookmarkKey != null) {
            toolbar.setRightFirstIcon(R.drawable.ic_bookmark_full)
            toolbar.setRightFirstIconWord(R.string.icon_word_idea_saved)
        } else if (isActiveSession) {
            toolbar.setRightFirstIcon(R.drawable.ic_bookmark_empty)
            toolbar.setRightFirstIconWord(R.string.icon_word_idea_save)
        }

        fragmentContainer.visibility = View.VISIBLE
        shimmer.visibility = View.VISIBLE
        // bookmarkKey is read at click time. The icon and key change only when the presenter later
        // calls setBookmarkState, so a second tap before that repeats the same action.
        toolbar.setRightFirstIconOnClickListener {
            val key = bookmarkKey
            if (key != null) {
                AccountAnalytics.logBookmarkAction("Delete",
                    data?.clearName,
                    data?.clearAuthor,
                    data?.tag)
                ProductAnalytics.logBookmarkAction("Delete",
                    data?.clearName,
                    data?.clearAuthor,
                    data?.tag)
                presenter.updateBookmark(key = key,
                    previewPicture = data?.detailPicture,
                    tag = data?.tag,
                    name = data?.name,
                    date = data?.date,
                    author = data?.properties?.author?.value,
                    detailText = data?.detailText,
                    previewText = data?.previewText,
                    sourceUrl = data?.sourceUrl,
                    glasscaseId = data?.id,
                    detailPicture = data?.previewPicture,
                    isDelete = true)

            } else {
                AccountAnalytics.logBookmarkAction("Adding",
                    data?.clearName,
                    data?.clearAuthor,
                    data?.tag)
                ProductAnalytics.logBookmarkAction("Adding",
                    data?.clearName,
                    data?.clearAuthor,
                    data?.tag)
                presenter.addBookmark(previewPicture = data?.detailPicture,
                    tag = data?.tag,
                    name = data?.name,
                    date = data?.date,
                    author = data?.properties?.author?.value,
                    detailText = data?.detailText,
                    previewText = data?.previewText,
                    sourceUrl = data?.sourceUrl,
                    glasscaseId = data?.id,
                    detailPicture = data?.previewPicture)
            }
        }
        // Scroll offsets resize the toolbar, and the fraction scrolled drives the toolbar's
        // reading progress bar.
        webView.setOnScrollChangeListener(object : WebViewScrollCheck.ScrollListener {
            override fun onScrolledDown(offset: Int) {
                toolbar.adjustHeight(offset, false)
            }

            override fun onScrolledUp(offset: Int) {
                toolbar.adjustHeight(offset, true)
            }

            override fun onScrollProgress(progress: Float) {
                toolbar.setProgress(progress)
                // For example, the first report of 0.92 logs one read to both analytics targets,
                // and a later 0.97 logs nothing.
                if (!progressReached && progress >= 0.9) {
                    progressReached = true
                    AccountAnalytics.logStoryRead(data?.clearName, data?.tag)
                    ProductAnalytics.logStoryRead(data?.clearName, data?.tag)
                }
            }
        })
        // The presenter is asked to build the page only when clearDetailPicture is non-null.
        // Otherwise no HTML arrives and the shimmer keeps running. A missing tag, date or author
        // is sent as the empty_string resource.
        val detailPicture = data?.clearDetailPicture
        if (detailPicture != null) presenter.searchVideoAndShow(data?.clearName,
            data?.detailText,
            detailPicture,
            data?.tag ?: getString(R.string.empty_string),
            data?.clearDate ?: getString(R.string.empty_string),
            data?.clearAuthor ?: getString(R.string.empty_string),
            isActiveSession,
            bookmarkKey)
        // Without a status bar change, shimmer.startShimmer() is delayed by 400 ms. The subscription disposes
        // itself after it fires, and onDestroyView disposes it too, so the callback does not reach
        // a destroyed view.
        if (!changeStatusBar) {
            subscription = Observable.timer(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    shimmer.startShimmer()
                    subscription?.dispose()
                }
        } else {
            // With a status bar change, the shimmer starts without the delay.
            shimmer.startShimmer()
        }
    }

    override fun showProgress() {
        progressCircle.visibility = View.VISIBLE
    }

    /**
     * Logs the share to both analytics targets, then opens a system chooser for the plain-text
     * intent.
     */
    override fun shareStory(text: String) {
        val sendIntent = TextIntents.plainText(text)
        ProductAnalytics.logShare(data?.clearName, data?.tag)
        AccountAnalytics.logShare(data?.clearName, data?.tag)
        startActivity(Intent.createChooser(sendIntent, getString(R.string.action_share_to)))
    }

    override fun hideProgress() {
        progressCircle.visibility = View.GONE
    }

    /**
     * The story is stored first so later like clicks in JsBridge see it. Posting to the main
     * looper keeps the WebView call on the main thread whatever thread this arrives on.
     */
    override fun onStoryLoaded(story: GlassCaseStory) {
        this.story = story
        Handler(Looper.getMainLooper()).post {
            loadStoryImage(this, story)
        }
    }

    /**
     * The steps run in this order: set the client, settings and layer type, load the HTML, enable
     * JavaScript and register JsBridge as "Android", then ask the presenter for the story. Page
     * script calls Android.clickHtmlButton(id).
     */
    override fun showStoryHtml(htmlText: String) {
        webView.webViewClient = GlassCaseWebViewClient()
        webView.settings.allowFileAccess = true
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.loadDataWithBaseURL(HtmlDefaults.baseUrl, htmlText, HtmlDefaults.mimeType, "utf-8", HtmlDefaults.historyUrl)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(JsBridge(context), "Android")
        presenter.loadStory(isActiveSession, data?.id)
    }

    /**
     * The player replaces the container's content with fade animations and is added to the back
     * stack. onBackPressed removes it and fades the shadow out again.
     */
    override fun showVideo(videoId: String, videoTitle: String) {
        ViewAnimator.fadeIn(playerShadowView, 400, 0)
        childFragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_alpha,
            R.anim.exit_alpha,
            R.anim.enter_alpha,
            R.anim.exit_alpha).replace(R.id.glass_case_idea_details_fragment_container,
            VideoPlayerFragment.FACTORY.create(
                videoId,
                videoTitle)).addToBackStack(null).commit()
    }

    /**
     * The caller chooses the icon, but the label follows only the key: non-null shows "saved".
     * Storing the key makes the next bookmark tap choose delete or add correctly.
     */
    override fun setBookmarkState(iconRes: Int, bookmarkKey: String?, vibrate: Boolean) {
        this.bookmarkKey = bookmarkKey
        toolbar.setRightFirstIcon(iconRes)
        toolbar.setRightFirstIconWord(if (bookmarkKey != null) R.string.icon_word_idea_saved else R.string.icon_word_idea_save)
        if (vibrate) Haptics.feedback.perform()
    }

    /**
     * The shimmer fades over 200 ms after an 800 ms delay and is stopped when the fade ends. The
     * WebView scroll animation uses the same timing.
     */
    override fun animateShimmerOut() {
        ViewAnimator.fadeOut(shimmer, View.GONE, 200, 800) {
            shimmer.stopShimmer()
        }
        ViewAnimator.animateScroll(webView, 200, 800)
    }

    inner class GlassCaseWebViewClient : WebViewClient() {
        @SuppressLint("WebViewClientOnReceivedSslError")
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            val localContext = view?.context
            if (localContext != null && handler != null && error != null) {
                SslDialogs.show(localContext, handler, error)
            } else {
                handler?.cancel()
                // The message is built but not passed to the reporter
                "SSL Error ${error?.primaryError}"
                ErrorReporter.report()
            }
        }

        /**
         * Returns true for every URL, null included, so the WebView never navigates itself. The
         * one fixed URL goes to presenter.showStoredVideo, and any other URL opens in an external
         * ACTION_VIEW activity. Exceptions, such as no activity able to handle the intent, are
         * caught and go no further.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                try {
                    try {
                        when {
                            url == "https://www.youtube.com/" ->
                                presenter.showStoredVideo()
                            else -> {
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                startActivity(browserIntent)
                            }
                        }
                    } catch (e: Exception) {
                        // The failure details are read but not reported
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && e is FileUriExposedException) {
                            logTag
                            e.message
                        } else {
                            logTag
                            e.message
                        }
                    }
                } catch (ignored: Throwable) {
                }
            }
            return true
        }
    }

    inner class JsBridge(private val context: Context?) {
        /**
         * The logged action is the state after the tap, the inverse of the current flag: isLiked
         * false logs true. A null flag logs nothing. The user name falls back from pinHint to the
         * empty_string resource, then to "".
         */
        private fun reportLike(isLiked: Boolean?) {
            isLiked?.let {
                val action = !it
                val userUID = secureStorage.login
                val userName = secureStorage.pinHint() ?: context?.getString(R.string.empty_string) ?: ""
                AccountAnalytics.logLike(data?.clearName,
                    data?.clearAuthor,
                    data?.clearDate,
                    action,
                    userUID,
                    data?.tag,
                    userName)
                ProductAnalytics.logLike(data?.clearName,
                    data?.clearAuthor,
                    data?.clearDate,
                    action,
                    userUID,
                    data?.tag,
                    userName)
            }
        }

        @Suppress("unused")
        @JavascriptInterface
        fun clickHtmlButton(id: String) {
            // Ids other than these two are ignored. A like logs analytics before the presenter
            // updates the story, which may still be null if it has not loaded. Send needs a
            // non-null context.
            when (id) {
                "like_button_id" -> {
                    reportLike(story?.isLiked)
                    presenter.updateStoryState(isActiveSession, story)
                }
                "send_button_id" -> {
                    val localContext = context
                    if (localContext != null) presenter.showPlaceholder(localContext,
                        data?.clearName,
                        data?.clearSourceUrl)
                }
            }
        }
    }
}
