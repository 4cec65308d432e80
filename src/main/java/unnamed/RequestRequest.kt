/*
 * Holds everything one form request needs: target, method, params and headers, an optional file,
 * cache and timeout choices, and how it runs. As a data class, two requests with equal constructor
 * values are equal.
 */
package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment

/** Sends [params] to [url] (a REQUEST action) and runs the answer's action. */
data class RequestRequest(
    val url: String,
    val method: String,
    val analytics: List<String>,
    val fields: List<String>?,
    val prevFormFields: List<String>?,
    val analyticsId: String?,
    val params: Map<String, Any?>,
    val headerParams: Map<String, Any>?,
    val fileUri: Uri?,
    val useCache: Boolean,
    val timeout: Long?,
    val longRequestTimeout: Long?,
    val dynamicContainer: Boolean,
    val eventType: EventTypes?,
    val requestType: RequestType,
    val vibration: String?,
) : RequestCallbacks() {
    /**
     * This is not a constructor property, so equals, hashCode and copy ignore it, and a copy
     * starts with null.
     */
    var fragmentTransaction: ((Fragment) -> Unit)? = null
}
