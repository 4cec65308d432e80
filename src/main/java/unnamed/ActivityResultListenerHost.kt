package unnamed

/** A screen that passes the activity results it receives on to its registered listeners. */
interface ActivityResultListenerHost {
    fun addActivityResultListener(receiver: ActivityResultListener)
}
