package ru.ralvoza.finance.feature.assignment.detail.trading

/** A row of a generic order's step on the assignment detail screen, by the field's type. */
sealed class TradeDetailItem {
    /** A caption with its value on one line (text, ticker, numbers, dates). */
    data class CaptionValueItem(val caption: String?, val value: String) : TradeDetailItem()

    /** A caption over a longer text ([multiline]: the text wraps). */
    data class MultilineTextItem(val caption: String?, val text: String, val multiline: Boolean) : TradeDetailItem()

    /** A yes/no field. */
    data class BooleanItem(val text: String, val value: Boolean) : TradeDetailItem()

    /** A disclaimer under the fields. */
    data class DisclaimerItem(val text: String) : TradeDetailItem()
}
