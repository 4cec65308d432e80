package unnamed

import androidx.fragment.app.Fragment

/** Opens the screen tagged [tag] with [requestParams]; [fragmentTransaction] overrides how it is shown. */
data class NavigateRequest(
    val tag: String,
    val param: String?,
    val requestParams: Map<String, Any?>,
    val vibration: String?,
) : Action {
    var fragmentTransaction: ((Fragment) -> Unit)? = null
}
