package unnamed

/**
 * Player events for an audio element of a form (positions and durations in milliseconds).
 */
interface MediaCallback {
    fun onPrepared(duration: Int)

    fun onPlay()

    fun onPause()

    fun onProgress(position: Int)

    fun onBufferingUpdate(percent: Int)

    fun onComplete()
}
