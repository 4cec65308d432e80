package unnamed

/** The catalog's asset sections as the broker pages them (quotes/assets/page?kind=). */
object AssetSection {

    /** D: equities and bonds; F: funds. */
    enum class Kind { D, F }
}
