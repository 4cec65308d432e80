package unnamed

/**
 * Which of a quantity element's two inputs is typed: MAIN (its "main" item: the lot count) or EXTRA
 * (its "extra" item: the sum). [raw] is the element's countType for the mode (the names of the
 * element's two items); a countType matching neither counts as MAIN (QuantityElementMapper).
 */
enum class FocusLostMode(val raw: String) {
    MAIN("main"),
    EXTRA("extra");

    /** The other mode (QuantityUpdateAction switches to it). */
    fun revert(): FocusLostMode = if (this == MAIN) EXTRA else MAIN
}
