package unnamed

/** The app settings the broker hands out (GET settings/config): a name-to-value map. */
class AppSettings(val values: Map<String, String> = emptyMap())
