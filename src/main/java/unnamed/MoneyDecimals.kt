package unnamed

/**
 * Decimal formats of amounts and prices ([Mode.format] is a java.text.DecimalFormat pattern): ZERO no fraction,
 * TWO/FIVE/SIX_NO_ON_ZERO up to 2/5/6 fraction digits and none for a whole number, TWO_OR_MORE at least two.
 * (NumberFormats.Decimal / PriceFormat, NumberFormat.Precision and NumberFormatting.Mode of other screens are the same modes.)
 */
object MoneyDecimals {
    enum class Mode(val format: String) {
        ZERO("#,##0"),
        TWO_NO_ON_ZERO("#,##0.##"),
        FIVE_NO_ON_ZERO("#,##0.#####"),
        SIX_NO_ON_ZERO("#,##0.######"),
        TWO_OR_MORE("#,##0.00####")
    }
}
