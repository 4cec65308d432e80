package unnamed

/**
 * The network client's request ending, as TariffPdfFragment calls it when its view goes. Ending
 * every running request is still to be written (the caller's todo), so dispose() ends nothing yet.
 */
object RxClient2 {
    fun dispose() {
    }
}
