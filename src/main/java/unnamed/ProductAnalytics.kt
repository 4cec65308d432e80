package unnamed

import android.util.Log

/**
 * Product analytics: the same session properties as AccountAnalytics for the product funnel,
 * written to the analytics log.
 */
object ProductAnalytics {
    private const val TAG = "ProductAnalytics"
    private val properties = HashMap<String, String?>()

    @JvmStatic
    val instance get() = this

    private fun set(name: String, value: String?) {
        properties[name] = value
        Log.i(TAG, "property $name=$value")
    }

    private fun event(name: String, vararg params: Pair<String, Any?>) {
        Log.i(TAG, "event $name ${params.joinToString { "${it.first}=${it.second}" }} $properties")
    }

    @JvmStatic fun setMetricId(metricId: String?) = set("metric_id", metricId)
    @JvmStatic fun setLoginChannel(channel: String?) = set("login_channel", channel)
    @JvmStatic fun logError(message: String, deviceId: String?) = event("error", "message" to message, "device_id" to deviceId)
    @JvmStatic fun logServiceUnavailable() = event("service_unavailable")
    /** A list to pick from was shown: the flow's [action], where it started ([source]), the list's [title] and two details. */
    @JvmStatic fun trackSelect(action: String, source: String, title: String, item: String, detail: String) =
        event("select", "action" to action, "source" to source, "title" to title, "item" to item, "detail" to detail)
    /** A screen or flow [screen] was opened from [source] (the opening screen, a place name or a flag). */
    @JvmStatic fun trackOpen(screen: String?, source: Any?) =
        event("open", "screen" to screen, "source" to ((source as? androidx.fragment.app.Fragment)?.javaClass?.simpleName ?: source))
    @JvmStatic fun logPinCreated() = event("pin_created")
    @JvmStatic fun clearUserData() {
        properties.clear()
        event("user_data_cleared")
    }
    @JvmStatic fun trackFingerprintEnabled() = event("fingerprint_enabled")
}
