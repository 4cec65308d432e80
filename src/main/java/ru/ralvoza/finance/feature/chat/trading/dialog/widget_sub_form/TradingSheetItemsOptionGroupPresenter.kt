/*
 * Applies single- or multi-choice selection rules to option items. It keeps the chosen state in
 * the shared TradingSelectionState and pushes row values and the submit-enabled flag to the view.
 * Two subscriptions forward selection events to the view's onItemClicked and has-selection events
 * to setSubmitEnabled; each is replaced when resubscribed and disposed in onDestroy. sendSelection
 * records the loading index, then sends each item's id mapped to its value as text through the
 * channel's stream.
 */
package ru.ralvoza.finance.feature.chat.trading.dialog.widget_sub_form

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem
import unnamed.Analytics2
import io.reactivex.disposables.Disposable
import unnamed.TradeChatSessionManager
import unnamed.TradingSelectionState
import unnamed.TradingSheetItemsOptionGroupView

@InjectViewState
class TradingSheetItemsOptionGroupPresenter : MvpPresenter<TradingSheetItemsOptionGroupView>() {

    private var selectionDisposable: Disposable? = null
    private var stateDisposable: Disposable? = null

    fun selectItem(item: ChatTradingWidgetItem, position: Int, singleOptionGroup: Boolean) {
        if (singleOptionGroup) {
            selectSingle(item, position)
        } else {
            toggleMultiSelect(item, position)
        }
    }

    /**
     * The item's current value decides the toggle: a selected item is removed and cleared, any
     * other item is added and set. hasSelection follows whether the shared list is still
     * non-empty, so removing the only selected item disables submit.
     */
    private fun toggleMultiSelect(item: ChatTradingWidgetItem, position: Int) {
        if (item.value) {
            TradingSelectionState.selectedItems().remove(item)
            viewState.setItemValue(position, false)
            TradingSelectionState.setHasSelection(!TradingSelectionState.selectedItems().isEmpty())
        } else {
            TradingSelectionState.selectedItems().add(item)
            viewState.setItemValue(position, true)
            TradingSelectionState.setHasSelection(!TradingSelectionState.selectedItems().isEmpty())
            Analytics2.trackSelectionChanged(hasSelection = true)
        }
    }

    /**
     * An index of -1 means nothing has been chosen yet. Tapping the stored position toggles that
     * row and keeps the index. Tapping another position clears the previous row: with 2 stored, a
     * tap on 5 sets row 2 false, stores 5 and sets row 5 true.
     */
    private fun selectSingle(item: ChatTradingWidgetItem, position: Int) {
        val previousPosition = TradingSelectionState.singleIndex()

        if (previousPosition == -1) {
            TradingSelectionState.setSingleIndex(position)
            TradingSelectionState.setHasSelection(true)
            viewState.setItemValue(position, true)
            Analytics2.trackSelectionChanged(hasSelection = true)
        } else if (previousPosition == position) {
            if (item.value) {
                viewState.setItemValue(position, false)
                TradingSelectionState.setHasSelection(false)
            } else {
                viewState.setItemValue(position, true)
                TradingSelectionState.setHasSelection(true)
                Analytics2.trackSelectionChanged(hasSelection = true)
            }
        } else {
            viewState.setItemValue(previousPosition, false)
            TradingSelectionState.setSingleIndex(position)
            TradingSelectionState.setHasSelection(true)
            viewState.setItemValue(position, true)
            Analytics2.trackSelectionChanged(hasSelection = true)
        }
    }

    fun subscribeToSelection() {
        // Disposing first means repeated calls leave only one subscription.
        selectionDisposable?.dispose()
        selectionDisposable = TradingSelectionState
            .selectionEvents()
            .subscribe { position -> viewState.onItemClicked(position) }
    }

    fun subscribeToState() {
        stateDisposable?.dispose()
        stateDisposable = TradingSelectionState
            .hasSelectionEvents()
            .subscribe { hasSelection -> viewState.setSubmitEnabled(hasSelection) }
    }

    override fun onDestroy() {
        selectionDisposable?.dispose()
        stateDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Items with a null id are left out, and each value becomes "true" or "false"; for example, id
     * a selected and id b not gives {a="true", b="false"}.
     */
    private fun buildValueMap(items: ArrayList<ChatTradingWidgetItem>): HashMap<String, String> {
        val map = HashMap<String, String>()
        items.forEach { item ->
            item.id?.let { map[it] = item.value.toString() }
        }
        return map
    }

    fun sendSelection(
        channelId: String,
        itemsOptionGroup: ArrayList<ChatTradingWidgetItem>,
        callbackUrl: String,
        loading: Int,
        tradeChatSessionManager: TradeChatSessionManager,
    ) {
        TradingSelectionState.setLoadingIndex(loading)

        val map = buildValueMap(itemsOptionGroup)
        // If the channel has no session or no stream, the ?. chain sends nothing.
        val session = tradeChatSessionManager.sessionFor(channelId).channelSession()
        session?.stream?.sendSelection(
            channelId,
            callbackUrl,
            map,
        )
    }

}
