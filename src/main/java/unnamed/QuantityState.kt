package unnamed

/** The quantity input's panel state; the input is shown CLOSED (the only state it takes). */
enum class QuantityState {
    CLOSED,
}
