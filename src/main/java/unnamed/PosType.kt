package unnamed

/** The side of the position an indicator shows (LongPosView, ShortPosView): bought (long) or sold short. */
enum class PosType {
    LONG,
    SHORT
}
