package unnamed

/** Picks the decimals of an amount from the amount itself. */
object DecimalFormatter {

    /** Up to six fraction digits (none shown) for a whole number, at least two otherwise. */
    @JvmStatic
    fun decimalFor(value: Double): MoneyDecimals.Mode =
        if (DateFormatter.isInteger(value)) MoneyDecimals.Mode.SIX_NO_ON_ZERO else MoneyDecimals.Mode.TWO_OR_MORE
}
