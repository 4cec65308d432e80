/*
 * Updates the shared NetworkState flag when a connectivity-change broadcast arrives. A connection
 * type of 0 from NetworkStatusHelper is recorded as disconnected, and any other value as
 * connected.
 */
package ru.ralvoza.finance.helpers.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.NetworkState
import unnamed.NetworkStatusHelper

class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val status: Int = NetworkStatusHelper.getConnectionType(context)
        if ("android.net.conn.CONNECTIVITY_CHANGE" == intent.action) {
            if (status == 0) {
                NetworkState.setConnected(false)
            } else {
                NetworkState.setConnected(true)
            }
        }
    }
}
