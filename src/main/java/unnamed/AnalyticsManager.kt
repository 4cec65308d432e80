package unnamed

/** Sends a named analytics event with its parameters (the router reports actions and their failures through it). */
interface AnalyticsManager {
    fun sendEvent(eventName: String, params: Map<String, Any>)
}
