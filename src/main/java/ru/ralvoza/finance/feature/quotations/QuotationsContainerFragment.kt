/*
 * Hosts the quotations screen: a ViewPager of quote pages kept in step with a horizontal strip of
 * tab titles, plus a search button. onViewCreated wires the views, subscribes to search and title
 * clicks, and asks the presenter to load bookmarked tickers. The presenter answers through
 * showTickers, which either hands the tickers to the shared filter store or moves past the current
 * page when nothing is bookmarked. Swipes update the title strip and analytics, title taps move
 * the pager, and onDestroyView drops every click subscription.
 */
package ru.ralvoza.finance.feature.quotations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.quotations.search.Search2Fragment
import unnamed.AccountAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.DepthPageTransformer
import io.reactivex.disposables.Disposable
import unnamed.ProductAnalytics
import unnamed.QuotationsPagerAdapter
import unnamed.QuotationsView
import unnamed.QuotesBookmarksTickers
import unnamed.QuotesFilterStore
import unnamed.ViewClicks
import unnamed.TitlesAdapter
import unnamed.openFragment

class QuotationsContainerFragment : MvpAppCompatFragment(), QuotationsView {

    private lateinit var viewPager: ViewPager
    private lateinit var adapter: QuotationsPagerAdapter

    private lateinit var titlesRecyclerView: RecyclerView
    private lateinit var titlesAdapter: TitlesAdapter

    private lateinit var searchButton: View

    /**
     * Click subscriptions; each is disposed before being replaced and again in onDestroyView.
     */
    private var titlesDisposable: Disposable? = null
    private var searchDisposable: Disposable? = null
    /**
     * Both click streams check this gate, so events pass only while it is active; it is released
     * and recreated on each bind.
     */
    private var rxDisposables: SubscriptionGuard? = null

    @InjectPresenter
    lateinit var presenter: QuotationsContainerPresenter

    private val quotesStore = QuotesFilterStore.getInstance()

    override fun showTickers(quotesBookmarksTickers: QuotesBookmarksTickers) {

        // These lists may be null. The skip branch needs all three to be non-null and empty, so,
        // for example, empty equities with null bonds still goes to setTickers.
        val equities = quotesBookmarksTickers.equities
        val bonds = quotesBookmarksTickers.bonds
        val pifs = quotesBookmarksTickers.pifs

        // Nothing bookmarked: skip to the next page
        if (equities?.isEmpty() == true && bonds?.isEmpty() == true && pifs?.isEmpty() == true) {
            // ViewPager clamps the index to its last page, so on the last page this leaves the
            // selection where it is.
            viewPager.currentItem = viewPager.currentItem + 1
        } else {
            quotesStore.filterController().setTickers(
                equities,
                bonds,
                pifs
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.quotations_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops click handlers from touching views that no longer exist.
        titlesDisposable?.dispose()
        searchDisposable?.dispose()
        rxDisposables?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        searchButton = view.findViewById<View>(R.id.quotations_search_button)!!

        viewPager = view.findViewById<ViewPager>(R.id.viewPagerKotirovki)!!
        viewPager.setPageTransformer(true, DepthPageTransformer())


        titlesRecyclerView = view.findViewById<RecyclerView>(R.id.quotations_titles_recyclerView)!!

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        titlesRecyclerView.layoutManager = layoutManager

        titlesAdapter = TitlesAdapter()
        titlesRecyclerView.adapter = titlesAdapter

        titlesAdapter.setTitles(resources.getStringArray(R.array.titles_quotations_array).toList())

        adapter = QuotationsPagerAdapter(childFragmentManager)
        viewPager.adapter = adapter

        // Keeps up to three pages on each side of the current one alive, so nearby tab fragments
        // are not rebuilt when switching.
        viewPager.offscreenPageLimit = 3

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getTabName gives null for positions past 3, and that null is passed to both
                // trackers unchanged.
                ProductAnalytics.instance.trackQuotesTab(getTabName(position))
                AccountAnalytics.instance.trackQuotesTab(getTabName(position))
                titlesAdapter.setSelectedPosition(position)
                titlesRecyclerView.smoothScrollToPosition(position)
            }
        })

        // Must run after searchButton and titlesAdapter are assigned above, since it subscribes to
        // their clicks.
        bindSearchAndTabs()
        // The result comes back through showTickers, which needs viewPager already set up.
        presenter.loadQuotes()
    }

    private fun getTabName(position: Int) = when (position) {
        0 -> "FAVORITE"
        1 -> "PIFS"
        2 -> "STOCK"
        3 -> "BONDS"
        else -> null
    }

    private fun bindSearchAndTabs() {
        rxDisposables?.release()
        rxDisposables = SubscriptionGuard()

        searchDisposable?.dispose()
        searchDisposable = ViewClicks.clicks(searchButton)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { rxDisposables?.isActive() ?: false }
            .subscribe {
                val fragment = Search2Fragment()
                openFragment(fragment)
            }

        titlesDisposable?.dispose()
        titlesDisposable = titlesAdapter.titleClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { rxDisposables?.isActive() ?: false }
            .subscribe {
                // Null items from the title stream are dropped; it.second is the tapped position.
                if (it != null) {
                    val position = it.second
                    selectTab(position)
                }
            }
    }

    private fun selectTab(position: Int) {
        titlesAdapter.setSelectedPosition(position)
        // Jumps without animation. Because the page changes, ViewPager still calls onPageSelected,
        // which repeats the selection and logs analytics.
        viewPager.setCurrentItem(position, false)
    }
}
