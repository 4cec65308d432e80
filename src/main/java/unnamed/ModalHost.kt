package unnamed

/**
 * An activity that shows modal form sheets and tells its listeners when one appears or goes away.
 */
interface ModalHost {
    val modalListeners: List<ModalListener>
}
