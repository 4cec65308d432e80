package unnamed

/** Shows a date picker; the chosen timestamp goes to [pickListener]. */
data class DatePickerRequest(
    val minTimestamp: Long?,
    val maxTimestamp: Long?,
    val initialSelection: Long?,
    val paramName: String?,
    val monthChoose: Boolean,
    val vibration: String?,
) : Action {
    var pickListener: ((Long) -> Unit)? = null

    fun show(listener: (Long) -> Unit) { pickListener = listener }
}
