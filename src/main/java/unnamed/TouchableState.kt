package unnamed

/**
 * An element state the user can touch (text, containers, images): onTouched gives the state with the
 * touched flag set, and the touch handlers put it back for the element. The states named it
 * CustomIdParamSource or TouchableElementState, the touch handlers TouchableState.
 */
interface TouchableState : FieldParamSource {
    fun onTouched(touched: Boolean): FieldParamSource
}
