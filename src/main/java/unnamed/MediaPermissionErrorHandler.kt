package unnamed

import android.util.Log

/** A failed READ_MEDIA_IMAGES request: logged, nothing is taken. */
class MediaPermissionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("TradingChat", "permission request failed", error)
    }

    companion object {
        @JvmField
        val INSTANCE = MediaPermissionErrorHandler()
    }
}
