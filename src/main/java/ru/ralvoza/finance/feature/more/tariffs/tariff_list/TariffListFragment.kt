/*
 * Shows a refreshable list of tariffs for the ids passed in the arguments and opens a details
 * screen when an item is clicked. The presenter loads the data and pushes it back through
 * showTariffs and showDisclaimer. The fragment keeps the last list so it can hand that list to the
 * details screen. Swipe-to-refresh calls presenter.loadTariffs, and each content switch stops the
 * refresh spinner.
 */
package ru.ralvoza.finance.feature.more.tariffs.tariff_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseViewsFragment
import ru.ralvoza.finance.feature.more.tariffs.details.SelectTariffParams
import ru.ralvoza.finance.feature.more.tariffs.details.TariffsDetailsFragment
import ru.ralvoza.finance.network.model.tariffs.tariff_list.Tariff
import io.reactivex.disposables.Disposable
import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentTariffListBinding
import unnamed.TariffListAdapter
import unnamed.TariffListView
import unnamed.TariffScreenState
import unnamed.bindText
import unnamed.getLongNullable
import unnamed.putLongNullable
import unnamed.setVisible
import java.util.ArrayList

class TariffListFragment : BaseViewsFragment<TariffListPresenter, FragmentTariffListBinding>(), TariffListView {

    companion object {
        private const val ARGS_CP_IDS = "ARGS_CP_ID"
        private const val ARG_SELECTED_CP = "ARG_SELECTED_CP_ID"

        /**
         * Builds the fragment with the id list and an optional selected id. The id is written with
         * putLongNullable and read back with getLongNullable, so both ends must use that same
         * pair.
         */
        fun newInstance(cpIds: ArrayList<Long>, selectedCpId: Long?): TariffListFragment {
            val fragment = TariffListFragment()
            val args = Bundle().apply {
                putSerializable(ARGS_CP_IDS, cpIds)
                putLongNullable(ARG_SELECTED_CP, selectedCpId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    override lateinit var presenter: TariffListPresenter

    @ProvidePresenter
    fun createPresenter(): TariffListPresenter {
        val selected = arguments?.getLongNullable(ARG_SELECTED_CP)
        // A selected id narrows the request to that id alone. For example, ids [1, 2, 3] with 2
        // selected load tariffs for [2]. With no selection all three ids are sent, and missing
        // arguments give an empty list.
        val ids = if (selected != null) listOf(selected) else (arguments?.getSerializable(ARGS_CP_IDS) as? List<Long> ?: emptyList())
        return TariffListPresenter(ids)
    }

    override val viewBinder: (LayoutInflater) -> FragmentTariffListBinding = { FragmentTariffListBinding.inflate(it) }
    override fun getLayoutId(): Int = R.layout.layout_tariff_list_shimmer

    private lateinit var refreshTariffList: SwipeRefreshLayout
    private lateinit var recyclerAllTariffs: RecyclerView
    private lateinit var disclaimerView: TextView

    private val adapter = TariffListAdapter()
    private var tariffs: List<Tariff> = emptyList()
    private var cpIds: List<Long>? = null
    private var selectedCpId: Long? = null
    private var selectionDisposable: Disposable? = null

    private fun bindViews(view: View) {
        view.apply {
            recyclerAllTariffs = findViewById(R.id.recycler_tariff_list)!!
            refreshTariffList = findViewById(R.id.refresh_tariff_list)!!
            disclaimerView = findViewById(R.id.disclaimerView)!!
        }
    }

    /**
     * These fields mirror the arguments for the details screen. Unlike the presenter's list, cpIds
     * keeps every id even when one is selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            cpIds = args.getSerializable(ARGS_CP_IDS) as? List<Long>
            selectedCpId = args.getLongNullable(ARG_SELECTED_CP)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the click subscription together with the view, so clicks are not delivered to a
        // destroyed view, then resets TariffScreenState.
        selectionDisposable?.dispose()
        TariffScreenState.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBase.setTitle(R.string.more_tariff)
        toolbarBase.setVisibilityUnderline(View.VISIBLE)
        // Views must be bound before setupRecycler and setupRefresh touch the lateinit fields, or
        // those calls throw.
        bindViews(view)
        setupRecycler()
        loadTariffs()
        setupRefresh()
        observeSelection()
    }

    override fun showDisclaimer(disclaimer: String?) {
        // A null disclaimer hides the text view; any string, even an empty one, shows it.
        disclaimerView.setVisible(disclaimer != null)
        disclaimerView.bindText(disclaimer)
    }

    override fun showTariffs(tariffList: List<Tariff>) {
        // Kept so openTariffDetails can pass the full loaded list to the details screen.
        tariffs = tariffList
        adapter.setTariffs(tariffList)
    }

    private fun setupRecycler() {
        with (recyclerAllTariffs) {
            layoutManager = LinearLayoutManager(this@TariffListFragment.context)
            setHasFixedSize(false)
            // Inside with, the name adapter refers to the RecyclerView's own property, so the
            // fragment's adapter field has to be qualified explicitly.
            adapter = this@TariffListFragment.adapter
        }
    }

    private fun observeSelection() {
        // Dropping the old subscription first stops a view recreated in the same fragment from
        // opening details twice for one click.
        selectionDisposable?.dispose()
        selectionDisposable =
            adapter.clickEvent
                .subscribe { code ->
                    openTariffDetails(code)
                }
    }

    private fun loadTariffs() {
        presenter.loadTariffs()
    }

    private fun setupRefresh() {
        refreshTariffList.setOnRefreshListener {
            loadTariffs()
        }
    }

    override fun setViewVisible(viewToShow: View, isExtraErrorShown: Boolean) {
        super.setViewVisible(viewToShow, isExtraErrorShown)
        // Each switch of visible content ends the swipe-refresh spinner started by setupRefresh.
        refreshTariffList.isRefreshing = false
    }

    private fun openTariffDetails(code: String?) {
        // Items without a code are ignored.
        code ?: return

        // The details screen gets the full id list, the selection, the clicked code, the loaded
        // tariffs and the ALL_TARIFFS string.
        FragmentNavigator.navigateTo(
            this,
            TariffsDetailsFragment.newInstance(
                SelectTariffParams(
                    cpIds,
                    selectedCpId,
                    code,
                    tariffs,
                    "ALL_TARIFFS"
                )
            )
        )
    }
}
