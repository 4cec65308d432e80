package unnamed

/** Scrolls the form to the element [idElement]. */
data class ScrollToElementRequest(
    val idElement: String?,
    val gravity: String?,
    val animated: Boolean?,
    val vibration: String?,
) : Action
