package unnamed

/** Downloads [url] into [fileName] and saves it; the file goes to the file-ready callback. */
data class DownloadFileRequest(
    val url: String,
    val fileName: String,
    val method: String,
    val headers: Map<String, Any>?,
    val timeout: Long?,
    val contentType: String?,
    val vibration: String?,
) : RequestCallbacks()
