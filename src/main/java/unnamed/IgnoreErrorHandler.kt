package unnamed

/** An Rx error handler that drops the error (the radio selector's click stream never fails on its own). */
object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = Unit
}
