package unnamed

/** Told which period the user picked. */
fun interface PeriodListener<T> {
    fun onSelected(value: T)
}
