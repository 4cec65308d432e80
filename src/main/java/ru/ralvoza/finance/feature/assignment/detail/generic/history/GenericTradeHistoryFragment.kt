/*
 * Shows a list of trade history steps in a vertical RecyclerView and hands a tapped step back to
 * the hosting activity. The step list and current step id travel in the arguments bundle set by
 * newInstance. providePresenter reads them back to build the presenter. onViewCreated builds the
 * adapter before calling presenter.showHistory, because the adapter is lateinit and the
 * presenter's callback to showHistory uses it straight away.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.databinding.FragmentGenericOrderHistoryBinding
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.network.model.genericAssignments.Step
import unnamed.GenericTradeHistoryView
import unnamed.FeatureHost
import unnamed.TradeHistoryAdapter
import unnamed.TradeHistoryItem

class GenericTradeHistoryFragment : BaseBindingFragment<FragmentGenericOrderHistoryBinding>(),
    GenericTradeHistoryView {

    @InjectPresenter
    lateinit var presenter: GenericTradeHistoryPresenter

    private lateinit var adapter: TradeHistoryAdapter

    override val viewBinder: (LayoutInflater) -> FragmentGenericOrderHistoryBinding = { inflater ->
        FragmentGenericOrderHistoryBinding.bind(inflater.inflate(R.layout.fragment_generic_order_history, null, false))
    }

    override fun showHistory(data: List<TradeHistoryItem>, position: Int) {
        adapter.setItems(data)
        // Posting waits until the RecyclerView has laid out the new items, so
        // findLastVisibleItemPosition reflects them. The list scrolls only when the current item
        // is below the visible area. For example, with last visible 4 and position 7 it scrolls,
        // and with position 2 it stays put.
        binding?.genericOrderHistoryItems?.post {
            binding?.genericOrderHistoryItems?.let { rv ->
                val lm = rv.layoutManager as? LinearLayoutManager ?: return@let
                val lastVisible = lm.findLastVisibleItemPosition()
                if (lastVisible < position) {
                    rv.smoothScrollToPosition(position)
                }
            }
        }
    }

    /**
     * If the activity is not a FeatureHost, nothing is notified and the screen is simply popped.
     */
    override fun onStepSelected(step: Step) {
        (activity as? FeatureHost)?.onGenericStepSelected(step)
        activity?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.genericOrderHistoryToolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        setupRecyclerView()
        presenter.showHistory()
    }

    private fun setupRecyclerView() {
        // Taps pass the adapter position to presenter.selectItem, which indexes the step list
        // directly, so item order must match the step order.
        adapter = TradeHistoryAdapter(presenter::selectItem)
        binding?.genericOrderHistoryItems?.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.genericOrderHistoryItems?.adapter = adapter
    }

    @ProvidePresenter
    fun providePresenter(): GenericTradeHistoryPresenter {
        // If an argument is absent, the presenter gets an empty list or an empty id rather than
        // null.
        val steps =
            arguments?.getParcelableArrayList<Step>(ARG_HISTORY_DATA).orEmpty()

        val currentStepId = arguments?.getString(ARG_CURRENT_STEP_ID).orEmpty()

        return GenericTradeHistoryPresenter(
            data = steps,
            currentStepId = currentStepId
        )
    }

    companion object {
        private const val ARG_HISTORY_DATA = "ARG_HISTORY_DATA"
        private const val ARG_CURRENT_STEP_ID = "ARG_CURRENT_STEP_ID"
        fun newInstance(data: List<Step>, currentStepId: String): GenericTradeHistoryFragment {
            return GenericTradeHistoryFragment().apply {
                arguments = Bundle().apply {
                    // The cast needs the caller's list to be an ArrayList at runtime; any other
                    // List implementation throws ClassCastException.
                    putParcelableArrayList(ARG_HISTORY_DATA, data as ArrayList<Step>)
                    putString(ARG_CURRENT_STEP_ID, currentStepId)
                }
            }
        }

    }
}
