package unnamed

/** What the rate-the-app dialog's OK button does at its current step. */
enum class ClickType {
    SEND_RATING,
    SEND_FEEDBACK,
    SEND_OK
}
