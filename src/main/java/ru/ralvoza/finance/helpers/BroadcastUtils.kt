/*
 * Pairs a listener and a sender for one local broadcast action. The receiver and filter from
 * createUpdateFavoritesReceiver answer the intents that sendFavoritesUpdateBroadcast sends, so
 * both must keep the same action string. Registering the pair with LocalBroadcastManager is left
 * to the caller.
 */
package ru.ralvoza.finance.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

object BroadcastUtils {

    fun createUpdateFavoritesReceiver(onReceiveAction: () -> Unit): Pair<BroadcastReceiver, IntentFilter> {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onReceiveAction()
            }
        }
        val intentFilter = IntentFilter("ACTION_UPDATE_FAVORITES")

        return receiver to intentFilter
    }

    fun sendFavoritesUpdateBroadcast(context: Context?) {
        // A null context sends nothing.
        context?.let {
            val intent = Intent("ACTION_UPDATE_FAVORITES")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }
}
