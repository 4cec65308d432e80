/*
 * Shows a vertical list of glass case ideas, either as saved bookmarks or as a paged feed, and
 * hands loading to the presenter. onCreate reads the flags and an optional starting list from the
 * arguments. onViewCreated then builds the views and either shows that list or asks the presenter
 * for bookmarks or page 1. The presenter answers through the view methods, and showIdeas replaces
 * the stored list that the scroll subscription checks before it asks for the next page.
 * Subscriptions go into one CompositeDisposable, which onDestroyView clears along with releasing
 * the adapter.
 */
package ru.ralvoza.finance.feature.glassCase.ideasFeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import ru.ralvoza.finance.feature.glassCase.idea.GlassCaseIdeaFragment
import ru.ralvoza.finance.feature.portfolio.PortfolioFragment
import ru.ralvoza.finance.feature.web.CustomTabs
import ru.ralvoza.finance.network.model.GlassCaseData

import unnamed.AccountAnalytics
import unnamed.ApiSession
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.GlassCaseIdeasFeedView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator
import unnamed.StatusBarUtils
import unnamed.positions
import io.reactivex.disposables.CompositeDisposable

class GlassCaseIdeasFeedFragment : MvpAppCompatFragment(), GlassCaseIdeasFeedView {

    /**
     * Taken from the arguments. When true, the account button is hidden, ideas open with add
     * rather than replace, and the status bar colour is left alone.
     */
    private var activeSession: Boolean = false
    /**
     * The list currently shown. It starts as the argument list or null, and each showIdeas call
     * replaces it.
     */
    private var ideas: ArrayList<GlassCaseData>? = null
    private var bookmark: Boolean = false
    private var scrollX: Int = 0

    private lateinit var stubView: EmptyDataStubView
    private lateinit var animator: ProgressAnimator
    private lateinit var toolbar: ToolbarStartTextTwoIcon
    private lateinit var ideasRecyclerView: RecyclerView
    private lateinit var ideasAdapter: GlassCaseIdeasAdapter
    private lateinit var openAccountButton: FrameLayout

    @InjectPresenter
    lateinit var presenter: GlassCaseIdeasFeedPresenter

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Number of the last page requested. It starts at 1 and is raised just before each next-page
     * request.
     */
    private var page = 1
    /**
     * The list instance that already triggered a next-page request. It is compared by identity, so
     * a new list from showIdeas can page again even if its contents are equal.
     */
    private var pagedIdeas: List<GlassCaseData>? = null

    private val logTag = GlassCaseIdeasFeedFragment::class.simpleName

    companion object Factory {

        private const val ARG_ACTIVE_SESSION = "ACTIVE_SESSION"
        private const val ARG_IDEAS = "IDEAS"
        private const val ARG_BOOKMARK = "IS_BOOKMARK"

        /**
         * The ideas are copied into an ArrayList because the bundle stores parcelable lists only
         * as ArrayList. A null list leaves the key unset, so onCreate reads null and the feed
         * loads page 1 itself.
         */
        fun newInstance(
                activeSession: Boolean,
                ideas: List<GlassCaseData>?,
                bookmark: Boolean
        ) = GlassCaseIdeasFeedFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_ACTIVE_SESSION, activeSession)
                putBoolean(ARG_BOOKMARK, bookmark)
                ideas?.let {
                    val ideasList = ArrayList<GlassCaseData>()
                    ideasList.addAll(it)
                    putParcelableArrayList(ARG_IDEAS, ideasList)
                }
            }
        }
    }

    override fun showSkeleton() {
        ideasAdapter.showSkeleton()
    }

    override fun hideSkeleton() {
        ideasAdapter.hideSkeleton()
    }

    /**
     * When finishActivity is true, pressing OK triggers a back press before the dialog is
     * dismissed.
     */
    override fun showDialog(message: String, finishActivity: Boolean) {
        ErrorDisplayHelper.showDialog(activity, null, message, getString(R.string.ok), null, object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                if (finishActivity) {
                    activity?.onBackPressed()
                }
                dialog.dismiss()
            }
        })
    }

    /**
     * This must run before onViewCreated, which branches on these fields. Without arguments they
     * keep false and null, which means a non-bookmark feed that loads page 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            activeSession = getBoolean(ARG_ACTIVE_SESSION)
            ideas = getParcelableArrayList(ARG_IDEAS)
            bookmark = getBoolean(ARG_BOOKMARK)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_glass_case_ideas_feed, container, false)
    }

    /**
     * clear, unlike dispose, leaves the composite usable, so a recreated view can add new
     * subscriptions in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ideasAdapter.release()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Without a session, the status bar turns black while this screen is resumed; onStop sets
        // it back to white.
        if (!activeSession) {
            StatusBarUtils.setStatusBarColor(activity, true, R.color.black)
        }
    }

    override fun onStop() {
        super.onStop()
        if (!activeSession) {
            StatusBarUtils.setStatusBarColor(activity, false, R.color.white)
        }
    }

    /**
     * The adapter, stub and animator are assigned before any load is requested, because the
     * presenter callbacks such as showIdeas and showProgress use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById(R.id.glass_case_feed_toolbar)!!
        toolbar.setLeftIconContainerListener { activity?.onBackPressed() }
        if (bookmark) {
            toolbar.setTitle(getString(R.string.saved_title))
        } else {
            toolbar.setTitle(getString(R.string.attractive_ideas))
        }
        openAccountButton = view.findViewById(R.id.glass_case_feed_account_button)!!
        openAccountButton.setOnClickListener { presenter.openAccount() }
        // The account button shows only when there is no active session, since
        // presenter.openAccount is its only action.
        openAccountButton.visibility = if (activeSession) View.GONE else View.VISIBLE
        setupEmptyStub(view)
        animator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress_layout))
        ideasRecyclerView = view.findViewById(R.id.glass_case_feed_recycler_view)!!
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        ideasAdapter = GlassCaseIdeasAdapter(bookmark, ::clickOnIdea)

        ideasRecyclerView.layoutManager = layoutManager
        ideasRecyclerView.adapter = ideasAdapter

        // The field is copied to a local value so the null-or-empty check can smart-cast it for
        // setIdeas.
        val ideasList = ideas
        if (bookmark) {
            AccountAnalytics.trackEvent("ideas_feed_opened")
            ProductAnalytics.trackEvent("ideas_opened")
            presenter.loadBookmarks()
        } else {
            if (ideasList.isNullOrEmpty()) {
                // The first load passes true and no anchor id. Later pages pass false and the id
                // of the first idea shown.
                presenter.loadPage(page, true, null)
            } else {
                ideasAdapter.setIdeas(ideasList, false)
            }
        }

        ideasRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollX = ideasRecyclerView.scrollX
            }
        })

        if (!bookmark) {
            // Paging uses ideas, the list last passed to showIdeas or the arguments. With 10 ideas,
            // 10 - 5 = 5 > 1 holds, so positions 7 to 9 request the next page, once per list
            // shown. A list of 6 or fewer ideas never pages.
            ideasRecyclerView.positions()
                    .subscribe(
                            { position ->
                                // loads the next page when the list is scrolled close to its end
                                val currentIdeas = ideas
                                if (currentIdeas != null && position != null && currentIdeas.size - 5 > 1 && position > currentIdeas.size - 4 && currentIdeas !== pagedIdeas) {
                                    // Storing the list before the request keeps further scroll
                                    // events on positions 7 to 9 from asking for the same page
                                    // again until showIdeas delivers a new list.
                                    pagedIdeas = currentIdeas
                                    page++
                                    presenter.loadPage(page, false, currentIdeas.first().id)
                                }
                            },
                            {
                                // errors of the position stream are ignored
                                logTag
                            })
                    .also { disposables.add(it) }
        } else {
            // In bookmark mode, bookmarks are reloaded on every authChanges emission of true, for
            // example after a sign-in made from this screen. False emissions do nothing.
            ApiSession.authChanges()
                    .subscribe { activeSession ->
                        if (activeSession) {
                            presenter.loadBookmarks()
                        }
                    }
                    .also { disposables.add(it) }
        }
    }

    override fun showProgress() {
        animator.show()
    }

    override fun setLoading(flag: Boolean) {
        // The presenter passes whether it showed the progress for this load; false is ignored here.
        if (flag) animator.hide()
    }

    /**
     * The empty stub shows only when the list is empty and this is the last page. An empty page
     * that is not the last keeps the stub hidden.
     */
    override fun showIdeas(ideas: ArrayList<GlassCaseData>, isLastPage: Boolean) {
        this.ideas = ideas
        ideasAdapter.setIdeas(ideas, isLastPage)
        if (ideas.isEmpty() && isLastPage) {
            stubView.visibility = View.VISIBLE
        } else {
            stubView.visibility = View.GONE
        }
    }

    override fun openUrl(url: String) {
        Analytics2.trackEvent("MARKETPLACE_ATON_IDEAS")
        CustomTabs.openUrl(context, url)
    }

    /**
     * Analytics are logged only when clearName is present. Navigation always happens, adding the
     * idea screen over this one with a session and replacing this one without.
     */
    private fun clickOnIdea(data: GlassCaseData) {
        data.clearName?.let {
            ProductAnalytics.logIdeaOpened(it, data.tag)
            AccountAnalytics.logIdeaOpened(it, data.tag)
        }
        val fragment = GlassCaseIdeaFragment.newInstance(false, data, activeSession, data.bookmarkKey)
        if (activeSession) {
            FragmentNavigator.addFragment(this, fragment)
        } else {
            FragmentNavigator.replaceFragment(this, fragment)
        }
        checkParentPortfolio(data.id)
    }

    private fun checkParentPortfolio(ideaId: String?) {
        FragmentNavigator.getPagerFragment(requireActivity(), 0)?.let { parentFragment ->
            ideaId?.let {
                if (parentFragment is PortfolioFragment) {
                }
            }
        }
    }

    /**
     * The stub's action button opens a new non-bookmark feed with activeSession true and the
     * current ideas. In that feed the account button is hidden, and an empty or null list makes it
     * load page 1.
     */
    private fun setupEmptyStub(rootView: View) {
        stubView = rootView.findViewById(R.id.bookmarkIdeaStub)!!
        stubView.setupEmptyImage(R.drawable.ic_portfolio_empty)
        stubView.setTitle(R.string.ideas_title)
        stubView.setupEmptyText(R.string.ideas_description)

        stubView.setActionButtonText(R.string.ideas)
        stubView.setActionButtonVisibility(View.VISIBLE)
        stubView.setActionButtonCallback {
            FragmentNavigator.addFragment(this, newInstance(true, ideas, false))
        }
    }
}
