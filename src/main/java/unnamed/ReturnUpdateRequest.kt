package unnamed

/** Requests [url] with [params] and updates the previous form from the answer. */
data class ReturnUpdateRequest(
    val url: String,
    val method: String,
    val analytics: List<String>,
    val analyticsId: String?,
    val fields: List<String>?,
    val prevFormFields: List<String>?,
    val params: Map<String, Any?>,
    val headerParams: Map<String, Any>?,
    val useCache: Boolean,
    val timeout: Long?,
    val longRequestTimeout: Long?,
    val requestType: RequestType,
    val vibration: String?,
) : RequestCallbacks()
