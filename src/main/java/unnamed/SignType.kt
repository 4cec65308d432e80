package unnamed

/** Whether a change (price, percent, profit) went up, down or stayed. */
enum class SignType {
    POSITIVE, NEGATIVE, ZERO;

    companion object {
        /** The sign of [value]; null counts as no change. */
        @JvmStatic
        fun parseSignType(value: Double?): SignType = when {
            value == null || value == 0.0 -> ZERO
            value > 0 -> POSITIVE
            else -> NEGATIVE
        }
    }
}
