package unnamed

/** Shares [value] as plain text. */
data class ShareTextRequest(val value: String, val vibration: String?) : Action
