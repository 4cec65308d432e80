package unnamed

import android.util.Log

/** A failed WRITE_EXTERNAL_STORAGE request: logged, nothing is taken. */
class StoragePermissionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("TradingChat", "permission request failed", error)
    }

    companion object {
        @JvmField
        val INSTANCE = StoragePermissionErrorHandler()
    }
}
