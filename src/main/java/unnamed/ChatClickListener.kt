package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.EditText

import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chat.TradingChatPresenter
import ru.ralvoza.finance.feature.chat.data.ChannelInfo

/**
 * action 0 reloads the user info, 1 opens the attachment dialog, and any other value sends the
 * typed message.
 */
class ChatClickListener(
    @JvmField val fragment: TradingChatFragment,
    @JvmField val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = fragment
        val streamState = ChatStreamProvider.state
        when (action) {
            0 -> {
                // Reload the trading user info
                (fragment.viewHolder.progressAnimator as ProgressAnimator).show()
                val context = fragment.context ?: return
                fragment.run {
                    requireChatProvider()
                    getChannelIdOrEmpty()
                }
                streamState.isReady = false
                fragment.presenter.loadTradingUserInfo(context)
            }
            1 -> {
                val context = fragment.context ?: return
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                // The dialog opens only when a network is connected or connecting. Otherwise the
                // click does nothing.
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    fragment.showAttachmentDialog()
                }
            }
            else -> {
                // Send the typed message when a network is available
                val context = fragment.context ?: return
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                // The offline check comes before the field is read, so an offline tap leaves the
                // typed text in place.
                if (networkInfo == null || !networkInfo.isConnectedOrConnecting) return

                // The field is cleared only when the message goes out: blank text, or text with no
                // session or channel to go to, stays in place.
                val typed = (fragment.viewHolder.messageInput as EditText).text.toString()
                // Trimming drops spaces and ASCII control characters at both ends, but not Unicode
                // spaces: "  hi\n" sends "hi".
                val s = typed.trim { it <= ' ' }
                if (s.isNotEmpty()) {
                    fragment.run {
                        presenter.let { presenter: TradingChatPresenter ->
                            if (presenter.firstLoad) {
                                presenter.firstLoad = false
                            }
                        }
                        requireChatProvider()
                        getChannelIdOrEmpty()
                    }
                    // The message goes out only when the stream has a session; otherwise nothing
                    // is sent and the typed text stays. channelId is null when channelInfo is null.
                    val session = streamState.stream?.session
                    val info: ChannelInfo? = fragment.channelInfo
                    val channelId = info?.channelId
                    if (session != null && channelId != null) {
                        (fragment.viewHolder.messageInput as EditText).text.clear()
                        session.sendMessage(channelId, s)
                    }
                }
            }
        }
    }
}
