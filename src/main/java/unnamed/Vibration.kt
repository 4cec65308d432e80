package unnamed

/**
 * A vibration a form asks for: the kind a DynamicAction names in its "vibration" field, played by
 * the host's AppVibrator.
 */
class Vibration(val type: String)
