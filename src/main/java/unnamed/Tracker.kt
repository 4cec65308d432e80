package unnamed

/**
 * Holds the metric id of the signed-in user that analytics events are tagged with.
 */
class Tracker private constructor() {
    var metricId: String = ""
        private set

    fun setMetricId(metricId: String) {
        this.metricId = metricId
    }

    companion object {
        private val INSTANCE = Tracker()

        @JvmStatic
        fun getInstance(): Tracker = INSTANCE
    }
}
