/*
 * Displays a help text fetched by a request key, with a progress indicator while it loads, a close
 * control and a button that leads to the support chat. create stores the key and two flags in the
 * arguments, and onCreate reads them and logs that help was opened. onViewCreated binds the views
 * before starting the load, because the load's callbacks use them. The text is fetched on an io
 * thread, parsed as HTML on the main thread and faded in, and a failed load leaves the screen
 * through back navigation.
 */
package ru.ralvoza.finance.view.dialogs.help

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.Analytics2
import io.reactivex.disposables.Disposable
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import io.reactivex.schedulers.Schedulers
import unnamed.ViewAnimations

class HelpFragment : AtonBaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_help

    /**
     * Filled from the arguments in onCreate; request stays null when there are no arguments, and
     * then loadText fetches nothing.
     */
    private var request: String? = null
    private var replaceChat: Boolean = false
    private var fromPortfolioDetails: Boolean = false

    /**
     * Holds the current load so that it can be disposed in onDestroyView and its callbacks do not
     * run after the view is gone.
     */
    private var subscription: Disposable? = null

    private lateinit var progressAnimator: ProgressAnimator

    private lateinit var messageView: TextView
    private lateinit var closeButton: View
    private lateinit var navigationButton: ActionButtonView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            request = it.getString(ARG_REQUEST)
            replaceChat = it.getBoolean(ARG_REPLACE_CHAT)
            fromPortfolioDetails = it.getBoolean(ARG_FROM_PORTFOLIO_DETAILS)
        }

        AccountAnalytics.logHelpOpened(request, fromPortfolioDetails)
        ProductAnalytics.logHelpOpened(request, fromPortfolioDetails)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initProgress(view)
        initMessage(view)
        initNavigationButton(view)
        initCloseButton(view)

        loadText()
    }

    private fun loadText() {
        request?.let { request ->
            subscription?.dispose()
            // Any earlier load was disposed just above, so only the newest result reaches the
            // views.
            progressAnimator.start()
            subscription = QuestionnaireCache.loadText(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ helpContent ->
                        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices fall back to
                            // the single-argument form.
                            Html.fromHtml(helpContent.text, Html.FROM_HTML_MODE_COMPACT)
                        } else {
                            Html.fromHtml(helpContent.text)
                        }
                        showText(spanned)
                        progressAnimator.stop()
                    }, {
                        // On failure the spinner stops and the screen is left, so the user is not
                        // shown an empty message.
                        progressAnimator.stop()
                        it.printStackTrace()
                        goBack()
                    })
        }
    }

    private fun showText(spanned: Spanned) {
        ViewAnimations.fadeIn(messageView, 400L)
        messageView.text = spanned
    }

    private fun openSupportChat() {
        val chatFragment = SupportChatFragment()
        Analytics2.trackChatOpened()
        // Result 1 is reported before the chat opens; replaceChat chooses between replacing this
        // screen and adding the chat on top of it.
        FragmentNavigator.finishWithResult(this, 1)
        if (replaceChat) {
            FragmentNavigator.replaceFragment(this, chatFragment)
        } else {
            FragmentNavigator.addFragment(this, chatFragment)
        }
    }

    private fun goBack() {
        // Relies on the host activity's back handling and does nothing while the fragment is
        // detached.
        activity?.onBackPressed()
    }

    private fun initCloseButton(view: View) {
        closeButton = view.findViewById(R.id.sheet_dialog_close_button)!!
        closeButton.setOnClickListener { goBack() }
    }

    private fun initMessage(view: View) {
        messageView = view.findViewById(R.id.sheet_dialog_message)!!
    }

    private fun initNavigationButton(view: View) {
        navigationButton = view.findViewById(R.id.sheet_navigation_button)!!
        navigationButton.setOnClickListener { openSupportChat() }
    }

    private fun initProgress(view: View) {
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))
    }

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"
        private const val ARG_REPLACE_CHAT = "ARG_REPLACE_CHAT"
        private const val ARG_FROM_PORTFOLIO_DETAILS = "ARG_FROM_PORTFOLIO_DETAILS"

        /**
         * request is non-nullable here, so a fragment created this way has a key to load on view
         * creation.
         */
        fun create(request: String, replaceChat: Boolean = false, fromPortfolioDetails: Boolean = false): HelpFragment {
            return HelpFragment().also {
                it.arguments = Bundle().apply {
                    putString(ARG_REQUEST, request)
                    putBoolean(ARG_REPLACE_CHAT, replaceChat)
                    putBoolean(ARG_FROM_PORTFOLIO_DETAILS, fromPortfolioDetails)
                }
            }
        }
    }
}
