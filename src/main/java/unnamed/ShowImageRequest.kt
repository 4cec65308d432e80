package unnamed

/** Shows the image at [url] full screen. */
data class ShowImageRequest(val url: String) : Action
