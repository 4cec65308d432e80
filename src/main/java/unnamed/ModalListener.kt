package unnamed

/**
 * Told by a modal form sheet when it is shown (its view is created) and hidden (its view is
 * destroyed), and how far it is slid open while dragged (ModalSheetCallbacks).
 */
interface ModalListener {
    fun onModalShown()

    fun onModalHidden()

    fun onSlide(progress: Float)
}
