package unnamed

/** Shows a date period picker; the chosen start and end timestamps go to [pickListener]. */
data class DatePeriodPicker(
    val minTimestamp: Long?,
    val maxTimestamp: Long?,
    val initialSelectionStart: Long?,
    val initialSelectionEnd: Long?,
    val paramNameStart: String?,
    val paramNameEnd: String?,
    val vibration: String?,
) : Action {
    var pickListener: ((Long, Long) -> Unit)? = null

    fun show(listener: (Long, Long) -> Unit) { pickListener = listener }
}
