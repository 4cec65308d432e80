package unnamed

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.widgets.form.ChatTradingWidgetItem

/**
 * The widget sheet's selection, shared by the sheet, its presenter and its option rows: the tapped rows (a position
 * per tap), the chosen row of a single-option group (-1 none), the chosen items of a multi-option group, whether
 * anything is chosen, and the widget item that is being sent.
 */
object TradingSelectionState {
    private val selections = PublishSubject.create<Int>()
    private val hasSelection = BehaviorSubject.createDefault(false)
    private val selected = ArrayList<ChatTradingWidgetItem>()
    private var singleIndex = -1
    private var loadingIndex = -1

    /** A row of the sheet was tapped. */
    @JvmStatic fun select(position: Int) = selections.onNext(position)
    @JvmStatic fun selectionEvents(): Observable<Int> = selections.hide()
    @JvmStatic fun hasSelectionEvents(): Observable<Boolean> = hasSelection.hide()
    @JvmStatic fun setHasSelection(value: Boolean) = hasSelection.onNext(value)
    @JvmStatic fun selectedItems(): MutableList<ChatTradingWidgetItem> = selected
    @JvmStatic fun singleIndex(): Int = singleIndex
    @JvmStatic fun setSingleIndex(position: Int) { singleIndex = position }
    @JvmStatic fun clearSingleIndex() { singleIndex = -1; hasSelection.onNext(false) }
    @JvmStatic fun loadingIndex(): Int = loadingIndex
    @JvmStatic fun setLoadingIndex(index: Int) { loadingIndex = index }
}
