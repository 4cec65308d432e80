package unnamed

/**
 * Told by a modal form sheet when it is shown (its view is created) and hidden (its view is
 * destroyed).
 */
interface ModalListener {
    fun onModalShown()

    fun onModalHidden()
}
