/*
 * Models an input whose number is read as a quantity of lots in MAIN mode or as a sum in EXTRA
 * mode, keeping inputValue, quantity and lotsSum related through lotSize and accuracy. Every
 * change method returns a new copy, which must replace the held state for the change to take
 * effect. The whole state round-trips through a Parcel, including the nested focus-loss data.
 */
package ru.ralvoza.finance.feature.state.picker

import android.os.Parcel
import android.os.Parcelable
import unnamed.FocusLostMode
import unnamed.FocusLostMode.EXTRA
import unnamed.FocusLostMode.MAIN
import unnamed.FieldParamSource

data class QuantityClientElementState(
    val formattedInputText: String?,
    val selectionStart: Int,
    /**
     * Цифровое значение введённого текста.
     * */
    val inputValue: Double,
    val quantity: Double,
    val lotsSum: Double,
    val switchType: FocusLostMode = MAIN,
    /**
     * Данные для отправки при потере фокуса полем ввода.
     * */
    val sendDataOnFocusLost: SendDataOnFocusLost,
    /**
     * Счетчик обновления данных в стейте.
     * */
    val updateIndex: Int = 0,
): FieldParamSource, Parcelable {

    /**
     * Takes the mode from newType rather than the current switchType and resets the cursor to 0;
     * inputValue and updateIndex are kept.
     */
    fun changeSwitchType(
        newText: String?,
        newType: FocusLostMode,
        lotSize: Double,
        accuracy: Int,
    ): FieldParamSource {
        return when (newType) {
            MAIN -> {
                // lotsSum 255, lotSize 10, accuracy 0 gives perLot 25.5, quantity 25.0 and lotsSum
                // 250.0, snapping the sum to whole lots.
                val perLot = lotsSum / lotSize
                // Zero accuracy drops the fractional part
                val q = if (accuracy == 0) perLot.toInt().toDouble() else perLot
                copy(
                    formattedInputText = newText,
                    selectionStart = 0,
                    quantity = q,
                    lotsSum = q * lotSize,
                    switchType = newType
                )
            }
            // quantity is kept and lotsSum rebuilt from it: quantity 3.0 with lotSize 10 gives
            // lotsSum 30.0.
            EXTRA -> copy(
                formattedInputText = newText,
                selectionStart = 0,
                lotsSum = quantity * lotSize,
                switchType = newType
            )
        }
    }

    /**
     * Replaces only the focus-loss data; updateIndex is not incremented here.
     */
    fun changeSendDataOnFocusLost(state: SendDataOnFocusLost): FieldParamSource {
        return copy(
            sendDataOnFocusLost = state
        )
    }

    /**
     * Branches on the current switchType and bumps updateIndex, so two successive states with
     * identical input still differ by equality.
     */
    fun changeInputValue(
        inputText: String?,
        inputValue: Double,
        selectionStart: Int,
        lotSize: Double,
        accuracy: Int,
    ): FieldParamSource {
        return when (switchType) {
            MAIN -> {
                // Zero accuracy drops the fractional part
                val q = if (accuracy == 0) inputValue.toInt().toDouble() else inputValue
                copy(
                    formattedInputText = inputText,
                    selectionStart = selectionStart,
                    inputValue = inputValue,
                    quantity = q,
                    lotsSum = inputValue * lotSize,
                    updateIndex = updateIndex.inc(),
                )
            }
            EXTRA -> {
                // Input 55.0, lotSize 10, accuracy 0 gives perLot 5.5 and quantity 5.0, while
                // lotsSum stays 55.0. A lotSize of 0 yields Infinity or NaN from Double division,
                // not an exception.
                val perLot = inputValue / lotSize
                val q = if (accuracy == 0) perLot.toInt().toDouble() else perLot
                copy(
                    formattedInputText = inputText,
                    selectionStart = selectionStart,
                    inputValue = inputValue,
                    quantity = q,
                    lotsSum = inputValue,
                    updateIndex = updateIndex.inc(),
                )
            }
        }
    }

    /**
     * Only a null text counts as unfilled; an empty string passes.
     */
    override fun isRequiredFieldsFilled(): Boolean = formattedInputText != null

    override fun toCustomIdFieldParam(customId: String): List<Pair<String, Any>> = emptyList()

    override fun toFieldParam(): Any? {
        val value = inputValue
        val quantity = quantity
        val countType = switchType.raw
        return mapOf(
            "value" to value,
            "quantity" to quantity,
            "countType" to countType,
        )
    }

    /**
     * Write order must match the constructor argument order in createFromParcel, with the nested
     * data written inline between switchType and updateIndex.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(formattedInputText)
            writeInt(selectionStart)
            writeDouble(inputValue)
            writeDouble(quantity)
            writeDouble(lotsSum)
            // Stored by name and restored with valueOf, which throws if the name matches no
            // FocusLostMode constant.
            writeString(switchType.name)
            sendDataOnFocusLost.writeToParcel(dest, flags)
            writeInt(updateIndex)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuantityClientElementState> =
            object : Parcelable.Creator<QuantityClientElementState> {
                override fun createFromParcel(source: Parcel): QuantityClientElementState {
                    return QuantityClientElementState(
                        source.readString(),
                        source.readInt(),
                        source.readDouble(),
                        source.readDouble(),
                        source.readDouble(),
                        FocusLostMode.valueOf(source.readString() as String),
                        SendDataOnFocusLost.createFromParcel(source),
                        source.readInt()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<QuantityClientElementState>(size)
            }
    }
}
