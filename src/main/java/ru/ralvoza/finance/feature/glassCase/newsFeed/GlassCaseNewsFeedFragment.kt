/*
 * Shows a paged vertical list of news items and hands all loading decisions to
 * GlassCaseNewsFeedPresenter through the GlassCaseNewsFeedView callbacks. onViewCreated wires up
 * the toolbar, the account button, the progress animator and the RecyclerView, then asks for the
 * first page with full-screen progress. Scrolling near the end of the list asks for further pages
 * without that progress. The presenter answers through showNews, which appends to both the local
 * list and the adapter, and through the loading, progress and error callbacks. Tapping an item
 * opens a detail fragment with a fade. The status bar colour is set in onResume and restored in
 * onStop.
 */
package ru.ralvoza.finance.feature.glassCase.newsFeed

import android.os.Bundle
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.feature.glassCase.news.GlassCaseNewsFragment
import ru.ralvoza.finance.feature.web.CustomTabs
import ru.ralvoza.finance.network.model.GlassCaseData
import unnamed.Analytics
import unnamed.EdgeToEdgeAdjuster
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.GlassCaseNewsFeedView
import unnamed.ProgressAnimator
import unnamed.SystemUtils
import unnamed.lastVisiblePositionChanges
import io.reactivex.disposables.CompositeDisposable

class GlassCaseNewsFeedFragment : MvpAppCompatFragment(), GlassCaseNewsFeedView {

    private val TAG = GlassCaseNewsFeedFragment::class.simpleName
    /**
     * Mirrors every item passed to the adapter, so the scroll check below can compare visible
     * positions with the loaded count.
     */
    private val news = ArrayList<GlassCaseData>()
    private var scrollX = 0
    /**
     * Holds the scroll subscription and is cleared in onDestroyView, so it does not outlive the
     * list view.
     */
    private val disposables = CompositeDisposable()
    /**
     * These views and helpers are assigned only in onViewCreated and must not be read before it
     * has run.
     */
    private lateinit var newsAdapter: GlassCaseNewsAdapter
    private lateinit var newsRecyclerView: RecyclerView
    private lateinit var animator: ProgressAnimator
    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var openAccountButton: FrameLayout

    @InjectPresenter
    lateinit var presenter: GlassCaseNewsFeedPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated layout must contain every id looked up in onViewCreated, or findViewById
        // returns null and the lateinit assignments fail.
        val view = inflater.inflate(R.layout.common_list_fragment, container,false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter and drops the scroll subscription together with the view.
        newsAdapter.release()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        SystemUtils.setStatusBarColor(getActivity(), true, R.color.colorPrimaryDark)
    }

    override fun onStop() {
        super.onStop()
        SystemUtils.setStatusBarColor(getActivity(), false, R.color.statusBarColor)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdgeAdjuster.adjust(view);
        toolbar = view.findViewById(R.id.glass_case_feed_toolbar)
        toolbar.setLeftIconContainerListener { activity?.onBackPressed() }
        toolbar.setTitle(getString(R.string.glass_case_news_feed_title))
        openAccountButton = view.findViewById(R.id.glass_case_feed_account_button)
        openAccountButton.setOnClickListener { presenter.openAccount() }
        animator = ProgressAnimator(view.findViewById(R.id.common_progress))
        newsRecyclerView = view.findViewById(R.id.glass_case_feed_recycler_view);

        val layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The adapter calls clickOnIdea with the tapped item.
        newsAdapter = GlassCaseNewsAdapter(::clickOnIdea)

        newsRecyclerView.layoutManager = layoutManager
        newsRecyclerView.adapter = newsAdapter
        // Passing true makes the presenter show the full-screen progress, which is only used for
        // this first request.
        presenter.loadNews(true)

        newsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                scrollX = newsRecyclerView.scrollX;
            }
        })

        // Loads the next page once the last visible item comes close to the end of the list.
        disposables.add(newsRecyclerView.lastVisiblePositionChanges()
                .subscribe(
                        { lastVisiblePosition ->
                            if (lastVisiblePosition != null &&
                                    (news.size - 5 > 1) &&
                                    lastVisiblePosition > (news.size - 4)) {
                                // With 20 loaded items the guard needs 20 - 5 > 1, so at least 7
                                // items, and a last visible position above 16, so positions 17 to
                                // 19 request a page. Each repeated trigger cancels the previous
                                // request, because loadNews disposes it first.
                                presenter.loadNews(false)
                            }
                        },
                        { }
                )
        )

    }

    override fun hideLoading() {
        // Loading and its reverse only toggle the adapter's own loading state, separate from the
        // full-screen progress animator.
        newsAdapter.hideLoading()
    }

    override fun showLoading() {
        newsAdapter.showLoading()
    }

    override fun showProgress() {
        animator.show();
    }

    /**
     * The animator is hidden only when the request had shown it, which is the first call from
     * onViewCreated.
     */
    override fun hideProgress(showProgress: Boolean) {
        if (showProgress) {
            animator.hide();
        }
    }

    override fun showNews(news: ArrayList<GlassCaseData>) {
        // Items are copied here before the adapter gets them, so the scroll threshold counts the
        // same items the list shows.
        for (itemInfo in news) {
            this.news.add(itemInfo)
        }
        newsAdapter.addItems(news)
    }

    /**
     * A single OK button is shown. When finishOnClose is set, a back press leaves the screen
     * before the dialog is dismissed, and the presenter sets it only for a failed first page.
     */
    override fun showError(message: String, finishOnClose: Boolean) {
        ErrorDisplayHelper.showDialog(getActivity(),
                null,
                message,
                getString(R.string.ok),
                null,
                object : ErrorDisplayHelper.OnDialogClickListener {
                    override fun onClick(dialog: AlertDialog) {
                        if (finishOnClose) {
                            getActivity()?.onBackPressed();
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * The event is logged before the URL opens in a custom tab.
     */
    override fun openUrl(url: String) {
        Analytics.trackEvent("MARKETPLACE_NEWS")
        CustomTabs.open(context, url)
    }

    private fun clickOnIdea(data: GlassCaseData) {
        val newsFragment = GlassCaseNewsFragment.newInstance(data.clearName, data.detailText, data.clearPreviewText, data.clearSourceUrl)

        newsFragment.enterTransition = Fade()
        // Setting this fragment's exit transition makes the list fade out while the detail
        // fragment fades in.
        exitTransition = Fade()

        FragmentNavigator.open(this@GlassCaseNewsFeedFragment, newsFragment)
    }
}
