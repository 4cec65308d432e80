package unnamed

/**
 * State the tariff screens share while the list is shown; the list screen resets it when its view goes away.
 * Nothing in the tree keeps such state yet (no caller stores into it), so reset has nothing to clear.
 */
object TariffScreenState {
    fun reset() {
    }
}
