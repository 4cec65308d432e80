package unnamed

/** Build flags MainActivity reads (the debug menu opens only in non-release builds). */
object BuildConfig {
    const val IS_RELEASE: Boolean = false
}
