/*
 * Holds a quantity input's lot count and its money sum, linked through the lot price, plus which
 * of the two the user is typing. Each change returns a copy, and createFromElement builds the
 * first state from the element's settings and any earlier state.
 */
package ru.ralvoza.finance.core.view.state.edit

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.ralvoza.finance.feature.network.dynamicForm.elements.inputField.InputQuantityElement

import unnamed.ClientState
import unnamed.SwitchType

@Parcelize
data class QuantityClientElementState(
    val quantity: Int,
    val lotsSum: Double,
    val switchType: SwitchType = SwitchType.MAIN,
) : ClientState, Parcelable {

    fun changeInputValue(value: Double, lotPrice: Double): ClientState {
        return when (switchType) {
            SwitchType.MAIN -> {
                // A fractional input is truncated toward zero, so 2.7 at lot price 10.0 gives
                // quantity 2 and sum 20.0.
                val number = value.toInt()
                copy(quantity = number, lotsSum = number.toDouble() * lotPrice)
            }
            // The typed sum is kept as is while the count is truncated: 25.0 at lot price 10.0
            // gives quantity 2 and sum 25.0.
            SwitchType.EXTRA -> copy(quantity = (value / lotPrice).toInt(), lotsSum = value)
        }
    }

    fun changeSwitchType(lotPrice: Double): ClientState {
        // The sum is recomputed from the count, so a remainder typed in EXTRA mode is dropped: sum
        // 25.0 at price 10.0 becomes 20.0.
        return copy(
            lotsSum = quantity.toDouble() * lotPrice,
            switchType = switchType.revert()
        )
    }

    companion object {
        fun createFromElement(
            baseElement: InputQuantityElement,
            state: QuantityClientElementState?
        ): QuantityClientElementState {

            // A missing or unknown countType falls back to MAIN.
            val switchType = SwitchType.fromValue(baseElement.countType) ?: SwitchType.MAIN

            // An earlier state's value wins over the element's default, and a default that fails
            // to parse gives 0.0.
            val inputStartValue = when (switchType) {
                SwitchType.MAIN -> state?.quantity?.toDouble()
                SwitchType.EXTRA -> state?.lotsSum
            } ?: (baseElement.inputDefaultValue.parseDoubleOrNull() ?: 0.0)

            val countValue = when (switchType) {
                SwitchType.MAIN -> inputStartValue.toInt()
                SwitchType.EXTRA -> (inputStartValue / (baseElement.lotPrice ?: 1.0)).toInt()
            }

            val lotsSumValue = when (switchType) {
                SwitchType.MAIN -> inputStartValue * (baseElement.lotPrice ?: 1.0)
                SwitchType.EXTRA -> inputStartValue
            }

            // An earlier state's switch type is kept, while the values above are derived from the
            // element's own mode.
            return QuantityClientElementState(
                quantity = countValue,
                lotsSum = lotsSumValue,
                switchType = state?.switchType ?: switchType
            )
        }

        /**
         * Null input and any parse failure both give null.
         */
        fun String?.parseDoubleOrNull() = this?.let {
            try {
                it.toDouble()
            } catch (e: Exception) {
                null
            }
        }
    }
}
