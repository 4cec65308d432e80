package unnamed

import android.util.Log

/** Events of the account-opening adverts (the IB account card and buttons), written to the analytics log. */
object AdvertAnalytics {
    private const val TAG = "AdvertAnalytics"

    @JvmStatic
    fun trackIbAccountOpening() {
        Log.i(TAG, "event ib_account_opening")
    }
}
