package unnamed

import java.io.File

/**
 * The callbacks a router request carries to the navigator that performs it; set after
 * construction and left out of the requests' equality.
 */
abstract class RequestCallbacks : Action {
    var startListener: (() -> Unit)? = null
    var longRequestListener: ((Boolean) -> Unit)? = null
    var cancelableListener: (() -> Unit)? = null
    var successListener: ((Any?) -> Unit)? = null
    var errorListener: ((Throwable) -> Unit)? = null
    var analyticsListener: ((Map<String, Any>) -> Unit)? = null
    var fileReadyListener: ((File) -> Unit)? = null

    fun setOnStart(listener: (() -> Unit)?) { startListener = listener }
    fun setOnLongRequest(listener: ((Boolean) -> Unit)?) { longRequestListener = listener }
    fun setOnCancelable(listener: (() -> Unit)?) { cancelableListener = listener }
    fun setOnSuccess(listener: ((Any?) -> Unit)?) { successListener = listener }
    fun setOnError(listener: ((Throwable) -> Unit)?) { errorListener = listener }
    fun setOnAnalytics(listener: ((Map<String, Any>) -> Unit)?) { analyticsListener = listener }
    fun setOnFileReady(listener: ((File) -> Unit)?) { fileReadyListener = listener }
}
