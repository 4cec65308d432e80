package unnamed

import androidx.fragment.app.Fragment

/** Goes back to the screen tagged [tag] with [requestParams]. */
data class ReturnRouteRequest(
    val tag: String,
    val param: String?,
    val vibration: String?,
    val requestParams: Map<String, Any?>,
) : Action {
    var fragmentTransaction: ((Fragment) -> Unit)? = null
}
