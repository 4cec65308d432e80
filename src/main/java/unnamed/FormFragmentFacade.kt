package unnamed

/**
 * What the element mappers may ask of the form fragment that shows them.
 */
interface FormFragmentFacade {
    fun isResumed(): Boolean
}
