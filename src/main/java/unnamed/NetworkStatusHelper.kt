/*
 * Reads the active network afresh on each call and reduces it to a small integer code.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** The device's connection as NetworkChangeReceiver reads it: 0 none, 1 Wi-Fi, 2 mobile, 3 another network. */
object NetworkStatusHelper {

    @JvmStatic
    fun getConnectionType(context: Context): Int {
        // A missing service, no active network, or a network not yet connected all give 0.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return 0
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return 0
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> 1
            ConnectivityManager.TYPE_MOBILE -> 2
            else -> 3
        }
    }
}
