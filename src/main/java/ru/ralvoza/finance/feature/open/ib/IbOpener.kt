package ru.ralvoza.finance.feature.open.ib

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Opens the foreign (IB) partner's site for the session the broker API handed out (OpenIbInteractor:
 * its base address and the client's id there) in the browser. Without an address, or with no app to
 * open it, [onFailed] runs instead (the callers then fall back to the account opening screen).
 */
object IbOpener {

    @JvmStatic
    fun openIb(fragment: Fragment, ibBaseUrl: String?, clientId: String?, onFailed: () -> Unit) {
        val context = fragment.context
        if (context == null || ibBaseUrl.isNullOrBlank()) {
            onFailed()
            return
        }
        val uri = Uri.parse(ibBaseUrl).buildUpon().apply {
            if (!clientId.isNullOrBlank()) appendQueryParameter("clientId", clientId)
        }.build()
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            onFailed()
        }
    }
}
