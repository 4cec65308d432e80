package unnamed;

import android.util.Log;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Error callbacks for the chat fragment; apart from logUnknown, each one deactivates the presenter
 * before logging, or after logging on user expiry.
 */
public final class ChatErrorLogger {

    public final TradingChatFragment fragment;

    public ChatErrorLogger(TradingChatFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static: it needs no fragment and leaves the presenter state untouched.
     */
    public static void logUnknown(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(TradingChatFragment.TAG, "UNKNOWN: " + message);
    }

    public void logConnectionError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TradingChatFragment fragment = this.fragment;
        fragment.getChatDependencies();
        ChannelInfo channelInfo = fragment.channelInfo;
        if (channelInfo != null) {
            channelInfo.getChannelId();
        }
        // The presenter comes from a static field, not from this fragment.
        ChatPresenter presenter = ChatPresenterFactory.presenter;
        fragment.getChannelIdOrEmpty();
        presenter.active = false;
        Log.e(TradingChatFragment.TAG, "CONNECTION ERROR: " + message);
    }

    public void handleExpiredSession(String message, boolean isUserExpired) {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(TradingChatFragment.TAG, "onExpiredSession: " + message);
        // Only a user-level expiry stops the client and reconnects; otherwise the message is only
        // logged.
        if(isUserExpired) {
            TradingChatFragment fragment = this.fragment;
            fragment.getChatDependencies();
            ChannelInfo channelInfo = fragment.channelInfo;
            if (channelInfo != null) {
                channelInfo.getChannelId();
            }
            ChatPresenter presenter = ChatPresenterFactory.presenter;
            fragment.getChannelIdOrEmpty();
            presenter.active = false;
            fragment.getChannelIdOrEmpty();
            // The client is stopped only when both the holder and the client exist.
            ClientHolder holder = (ClientHolder) presenter.clientHolder;
            if (holder != null) {
                ChatClient client = (ChatClient) holder.client;
                if (client != null) {
                    ((ChatClientImpl) client).stop();
                }
            }
            // A detached fragment has no context, and requireContext would throw, so reconnect is
            // skipped.
            if(fragment.getContext() != null)
                fragment.getPresenter2().reconnect(fragment.requireContext());
        }
    }

    public void logHttpError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        TradingChatFragment fragment = this.fragment;
        fragment.getChatDependencies();
        ChannelInfo channelInfo = fragment.channelInfo;
        if (channelInfo != null) {
            channelInfo.getChannelId();
        }
        ChatPresenter presenter = ChatPresenterFactory.presenter;
        fragment.getChannelIdOrEmpty();
        presenter.active = false;
        Log.e(TradingChatFragment.TAG, "HTTP_ERROR: " + message);
    }

}
