/*
 * Shows the history menu as a list whose rows open the assignments screen or the operations screen
 * with the "ALL" argument, and keeps the adapter's badge count current from SessionStore.
 * onViewCreated builds the adapter before it subscribes to the count, so emissions have an adapter
 * to update. The subscription lives in a CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package ru.ralvoza.finance.feature.more.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.ralvoza.finance.feature.assignment.Assignments2Fragment
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.operations.Operations2Fragment
import unnamed.FragmentNavigator
import unnamed.HistoryNotificationsBinding
import unnamed.SessionStore
import io.reactivex.disposables.CompositeDisposable

class HistoryNotificationsFragment : BaseBindingFragment<HistoryNotificationsBinding>() {

    override val viewBinder: (LayoutInflater) -> HistoryNotificationsBinding = HistoryNotificationsBinding::inflate

    /**
     * This is cleared rather than disposed in onDestroyView, so the same container can take a new
     * subscription when the view is created again.
     */
    private val disposables = CompositeDisposable()

    private var adapter: HistoryAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeBadgeCount()
    }

    fun setupViews() {
        // Row clicks arrive as a history type, and any type other than assignments or operations
        // does nothing.
        adapter =
            HistoryAdapter { type ->
                when (type) {
                    HistoryAdapter.HistoryType.ASSIGNMENTS -> {
                        FragmentNavigator.navigateTo(
                            this,
                            Assignments2Fragment()
                        )
                    }
                    HistoryAdapter.HistoryType.OPERATIONS -> {
                        FragmentNavigator.navigateTo(
                            this,
                            Operations2Fragment.newInstance("ALL")
                        )
                    }
                    else -> {}
                }
            }
        binding?.run {
            recyclerView?.layoutManager =
                LinearLayoutManager(requireContext())
            recyclerView?.adapter = adapter
        }
        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
    }

    fun observeBadgeCount() {
        // A count that arrives while adapter is null is dropped by the safe call.
        disposables.add(
            SessionStore.observeCount()
                .subscribe { adapter?.updateBadgeCount(it) }
        )
    }

}
