package unnamed

/**
 * Moved verbatim out of CompatUtils3 (a merged library helper): the failure wrapper of a result value.
 * Left out until FailureResult exists.
 */
object FailureResults {
    @JvmStatic
    fun throwIfFailed(throwOnFailure: Any?) {
        // Only a FailureResult throws. Any other value, null included, passes.
        if (throwOnFailure is FailureResult) throw throwOnFailure.exception
    }


    @JvmStatic
    fun wrapThrowable(failure: Throwable): FailureResult = FailureResult(failure)

}
