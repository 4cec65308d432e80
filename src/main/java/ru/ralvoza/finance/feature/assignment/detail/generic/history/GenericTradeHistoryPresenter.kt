/*
 * Turns the step list into display items, tells the view which index is current, and maps tapped
 * positions back to their steps.
 */
package ru.ralvoza.finance.feature.assignment.detail.generic.history

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.network.model.genericAssignments.Step
import unnamed.GenericTradeHistoryView
import unnamed.TradeHistoryItem

@InjectViewState
class GenericTradeHistoryPresenter(
    private val data: List<Step>,
    private val currentStepId: String
) : MvpPresenter<GenericTradeHistoryView>() {

    fun showHistory() {

        val items = mapToItems(data)

        // Gives -1 when no step id matches, and the first match when ids repeat.
        val currentIndex = data.indexOfFirst { it.stepId == currentStepId }

        viewState.showHistory(items, currentIndex)
    }

    fun selectItem(position: Int) {
        // Throws if the position is outside the list; adapter items are built one-to-one from
        // data, so valid taps line up.
        val step = data[position]
        viewState.onStepSelected(step)
    }

    /**
     * Null text fields become empty strings. Every step whose id matches is flagged current.
     */
    private fun mapToItems(steps: List<Step>) = steps.map {
        TradeHistoryItem(
            status = it.status.orEmpty(),
            title = it.title.orEmpty(),
            stepTime = it.stepTime.orEmpty(),
            isCurrent = it.stepId == currentStepId
        )
    }
}
