package unnamed

/** DecimalFormat patterns of money and quote values. */
object PatternFormats {
    /** Name says the decimals: a fixed count, NO_ON_ZERO drops trailing zeros, OR_MORE keeps two and up to five. */
    enum class Pattern(val format: String) {
        ZERO("#,##0"),
        ONE("#,##0.0"),
        TWO("#,##0.00"),
        TWO_NO_ON_ZERO("#,##0.##"),
        TWO_OR_MORE("#,##0.00###"),
        THREE_NO_ON_ZERO("#,##0.###"),
        FOUR_NO_ON_ZERO("#,##0.####"),
        FIVE_NO_ON_ZERO("#,##0.#####")
    }
}
