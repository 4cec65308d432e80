/*
 * Reacts to the online state for the channel screen held in SessionState. When online, it
 * reselects the channel and loads its history, or only flags a pending reload if the fragment is
 * paused. When offline, it shows an updating warning if the system still reports a network.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class ConnectionStateListener(private val channelController: ChannelController) :
    (Boolean) -> Unit {
    override fun invoke(isOnline: Boolean) {
        channelController.logger.log("messages state listener init complete with status $isOnline")
        if (isOnline) {
            SessionState.instance?.channelFragment?.let { f ->
                if (f.isPaused) {
                    f.pendingReload = true
                } else {
                    f.pendingReload = false
                    val channelId = f.channelInfo?.channelId
                    if (channelId != null) {
                        f.ensureChatDependencies()
                        val holder = ActionEventNames.holder
                        f.getChannelIdOrEmpty()
                        (holder.value as ChannelClient?)?.selectChannel(channelId)
                        val controller = f.chatController
                        // History is requested only while the controller is not yet initialized,
                        // so repeated online events do not reload it.
                        if (controller != null && !controller.initialized) {
                            controller.loadHistory(true)
                        }
                    }
                    f.markRead()
                }
                // The send state is enabled in both the paused and the active case.
                f.updateSendState(true)
            }
        } else {
            val fragment = SessionState.instance?.channelFragment
            if (fragment != null) {
                val ctx = fragment.context
                if (ctx != null) {
                    val cm =
                        ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    // The warning appears only when the system reports an active network that is
                    // connected or connecting. With no network at all, nothing is shown.
                    if (null != activeNetwork && activeNetwork.isConnectedOrConnecting) {
                        val message = fragment.getString(Strings.chat_network_updating)
                        fragment.showWarning(message, true)
                    }
                }
            }
        }
    }

}
