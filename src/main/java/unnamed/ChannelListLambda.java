/*
 * Reacts to a loaded channel list for a TradingChatFragment by picking the channel to show,
 * refreshing the presenter, status bar and unread state, and reconnecting the chat when the chosen
 * channel id changes. The last handled channel id lives in a shared ObjectHolder. Each invocation
 * compares against the previous result, and every call that gets past the first check ends by
 * storing the new id there. If the fragment already has a channel with an id, the list is ignored
 * and only a pending load subscription, if any, is disposed.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chat.data.ChannelInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class ChannelListLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    final TradingChatFragment fragment;
    final ObjectHolder currentChannelId;
    final boolean startSessionWithEmptyId;
    final ChatSessionManager sessionManagerChat;

    public ChannelListLambda(TradingChatFragment tradingChatFragment, ObjectHolder objectHolder, boolean z, ChatSessionManager chatSessionManager) {
        super(1);
        this.fragment = tradingChatFragment;
        this.currentChannelId = objectHolder;
        this.startSessionWithEmptyId = z;
        this.sessionManagerChat = chatSessionManager;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<ChannelInfo> list) {
        ChannelInfo channelInfo = this.fragment.channelInfo;
        // A non-null channel id on the fragment means a channel is already chosen. The early
        // return leaves currentChannelId unchanged.
        if ((channelInfo != null ? channelInfo.getChannelId() : null) != null) {
            TradingChatFragment tradingChatFragment = this.fragment;
            Disposable disposable = tradingChatFragment.loadDisposable;
            if (disposable != null) {
                disposable.dispose();
                return;
            }
            return;
        }
        TradingChatFragment tradingChatFragment2 = this.fragment;
        // Without a remembered channel the first one is taken, otherwise the one with the same id
        ChannelInfo selected;
        if (this.currentChannelId.element == null) {
            selected = list == null ? null : (ChannelInfo) CollectionsKt.firstOrNull(list);
        } else {
            // A null list is treated as empty. With a remembered id and either no list or no item
            // with that id, selected becomes null. For example, remembered "b" and items with ids
            // a, b, b select the first "b".
            ArrayList<ChannelInfo> matching = new ArrayList<>();
            for (ChannelInfo item : list == null ? new ArrayList<ChannelInfo>() : list) {
                if (Intrinsics.areEqual(item.getChannelId(), this.currentChannelId.element)) {
                    matching.add(item);
                }
            }
            selected = (ChannelInfo) CollectionsKt.firstOrNull(matching);
        }
        tradingChatFragment2.channelInfo = selected;
        if (this.startSessionWithEmptyId) {
            ChatViewModel2 chatDependencies = this.fragment.getChatDependencies();
            ChatSessionManager chatSessionManager = this.sessionManagerChat;
            ChannelInfo channelInfo3 = this.fragment.channelInfo;
            if (channelInfo3 != null) {
                channelInfo3.getChannelId();
            }
            chatDependencies.sessionHelper.getClass();
            Intrinsics.checkNotNullParameter(chatSessionManager, "sessionManager");
        }
        this.fragment.ensureDependencies();
        PresenterHolder presenterHolder = ChatPresenterFactory.holder;
        this.fragment.getChatDependencies();
        SwitchProvider switchProvider = SwitchProvider.DEFAULT;
        // Assigns SwitchProvider.DEFAULT to the static ChatPresenterFactory holder only when
        // another value is current, so an unchanged holder is not rewritten.
        if (!Intrinsics.areEqual(presenterHolder.current, switchProvider)) {
            presenterHolder.current = switchProvider;
        }
        ChannelInfo channelInfo4 = this.fragment.channelInfo;
        String channelId2 = channelInfo4 != null ? channelInfo4.getChannelId() : null;
        this.fragment.updateStatusBar();
        BaseBundle arguments = this.fragment.getArguments();
        // The argument flag is reset to false before markRead, so a later invocation with the same
        // arguments does not mark messages read again. Missing arguments count as false.
        if (arguments != null ? arguments.getBoolean("NEED_UPDATE_UNREAD_MESSAGES") : false) {
            BaseBundle arguments2 = this.fragment.getArguments();
            if (arguments2 != null) {
                arguments2.putBoolean("NEED_UPDATE_UNREAD_MESSAGES", false);
            }
            this.fragment.markRead();
        }
        Object element = this.currentChannelId.element;
        // Reconnects when nothing was remembered or the remembered id differs. For example,
        // remembered "a" with new id "b" reconnects to "b", while "a" to "a" skips it. A
        // remembered null always reconnects, even when the new id is also null.
        if (element == null || !element.equals(channelId2)) {
            TradingChatFragment tradingChatFragment3 = this.fragment;
            ChannelInfo channelInfo5 = tradingChatFragment3.channelInfo;
            tradingChatFragment3.reconnectChat(channelInfo5 != null ? channelInfo5.getChannelId() : null);
        }
        // Stored after the reconnect decision, so the next invocation compares against this
        // result.
        this.currentChannelId.element = channelId2;
    }
}
