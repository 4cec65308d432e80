/*
 * Pairs a quantity input element from the dynamic form with its client state and exposes the
 * display values for the active mode. The state's switch type picks whether the element's main or
 * extra item supplies captions, titles, colours, currency symbol and precision. Edits never change
 * this object: they return a new state, which the caller passes back through updateClientState to
 * get a copied view model.
 */
package ru.ralvoza.finance.core.view.state.edit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement

import unnamed.ClientState
import unnamed.NumberFormatter
import unnamed.StatefulElement
import unnamed.SwitchType

@Parcelize
data class InputQuantityViewModel(
    private val baseElement: InputQuantityElement,
    override val clientState: QuantityClientElementState
) : BaseElement(), StatefulElement<QuantityClientElementState>, Parcelable {

    override val id = baseElement.id

    override val type = baseElement.type

    val actionInputFocusLost = baseElement.actionInputFocusLost

    /**
     * Null when the element has no item for the active mode; the getters below then fall back to
     * an empty string, null, zero or false.
     */
    private val currentQuantityItem
        get() = when (clientState.switchType) {
            SwitchType.MAIN -> baseElement.main
            SwitchType.EXTRA -> baseElement.extra
        }

    /**
     * A state of any other type is ignored and the same instance is returned.
     */
    override fun updateClientState(clientState: ClientState): BaseElement {
        return if (clientState is QuantityClientElementState) copy(clientState = clientState) else this
    }

    fun changeInputValue(value: Double): ClientState {
        // A missing lot price counts as 1.0, so the count and the sum stay equal.
        return clientState.changeInputValue(value, baseElement.lotPrice ?: 1.0)
    }

    fun changeSwitchType(): ClientState {
        return clientState.changeSwitchType(baseElement.lotPrice ?: 1.0)
    }

    fun getCaption(): String {
        return currentQuantityItem?.caption ?: ""
    }

    fun getExtraSpanText(): String {
        return currentQuantityItem?.extraSpanText ?: ""
    }

    fun getExtraText(): String {
        return currentQuantityItem?.extraText ?: ""
    }

    fun getExtraTextColor(): String? {
        return currentQuantityItem?.extraTextColor
    }

    fun getExtraTitle(): String {
        val item = currentQuantityItem
        val title = item?.extraTitle
        val titleFormatString = item?.extraTitleFormatString

        // MAIN mode fills the format with the sum text and EXTRA mode with the lot count; for
        // example, quantity 3 at lot price 10.0 in MAIN passes the text of a 30.0 sum. A zero or
        // negative quantity, or no format string, gives the plain title.
        return if (clientState.switchType == SwitchType.MAIN
            && clientState.quantity > 0
            && titleFormatString != null
        ) {
            String.format(titleFormatString, lotsSumText)
        } else if (clientState.switchType == SwitchType.EXTRA
            && clientState.quantity > 0
            && titleFormatString != null
        ) {
            String.format(titleFormatString, clientState.quantity)
        } else {
            title ?: ""
        }
    }

    fun getExtraTitleColor(): String? {
        return currentQuantityItem?.extraTitleColor
    }

    fun getInputCurrencySymbol(): String {
        return currentQuantityItem?.inputCurrencySymbol ?: ""
    }

    fun getInputValue(): String {
        return when (clientState.switchType) {
            SwitchType.MAIN -> clientState.quantity.toString()
            // A zero sum is shown as "0" instead of the formatted sum text.
            SwitchType.EXTRA -> if (clientState.lotsSum == 0.0) "0" else lotsSumText
        }
    }

    /**
     * Falls back to the plain Double text when the formatter returns null.
     */
    private val lotsSumText
        get() = NumberFormatter.format(
            clientState.lotsSum, "", NumberFormatter.Precision.TWO, decimalSeparator = '.'
        ) ?: clientState.lotsSum.toString()

    // Precision applies unless decimals are explicitly disabled
    fun getPrecision(): Int {
        return currentQuantityItem?.let {
            // Here a null withDecimal counts as enabled, while getWithDecimal reports null as
            // false.
            if (it.withDecimal != false) it.precision ?: 0 else 0
        } ?: 0
    }

    fun getWithDecimal(): Boolean {
        return currentQuantityItem?.withDecimal ?: false
    }

    /**
     * True only when the active item has a non-empty currency symbol.
     */
    val isCurrencyVisible
        get() = !currentQuantityItem?.inputCurrencySymbol.isNullOrEmpty()
}
