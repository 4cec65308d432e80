/*
 * Kotlin lambda that turns a chat user-info response into chat state for TradingChatPresenter.
 * When chat is enabled and the id, hash and expiry are all present, Gson serializes them as a
 * ChatTradingToken JSON string. That string is wrapped, with the id, flag and company phone, in a
 * ConnectivityMonitor2 stored on the presenter. The lambda then fills an empty chat title and
 * shows details for a registered user.
 */
package unnamed;

import ru.ralvoza.finance.feature.chat.TradingChatPresenter;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.ChatTradingToken;
import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TradingChatUserInfoAction extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatListener $chatListener;

    public TradingChatUserInfoAction(ChatListener chatListener) {
        super(1);
        this.$chatListener = chatListener;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ChatUserInfoResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ChatUserInfoResponse response) {
        // A null response, or one with chat disabled, leaves the presenter untouched.
        if (response == null) {
            return;
        }
        if (response.getChatEnabled()) {
            String id = response.getId();
            String hash = response.getHash();
            Long expires = response.getExpires();
            ConnectivityMonitor2 userInfo = null;
            String json;
            if (id == null || hash == null || expires == null) {
                json = null;
            } else {
                // The id must be a decimal long string: "42" parses to 42, while a non-numeric id
                // throws NumberFormatException.
                json = new Gson().toJson(new ChatTradingToken(Long.parseLong(id), hash, expires));
            }
            if (json != null) {
                userInfo = new ConnectivityMonitor2(json, response.getId(), response.getChatEnabled(), response.getCompanyPhone());
            }
            if (userInfo != null) {
                // The listener is cast to PresenterChatListener, and its owner to
                // TradingChatPresenter; the getClass call serves as a null check on the listener.
                PresenterChatListener listener = (PresenterChatListener) this.$chatListener;
                listener.getClass();
                TradingChatPresenter tradingChatPresenter = (TradingChatPresenter) listener.owner;
                tradingChatPresenter.state = userInfo;
                String str = tradingChatPresenter.chatTitle;
                // Only a null or empty title is replaced, so a title set earlier is kept. The new
                // title comes from the stored state's callback field, or is empty when that field
                // is absent, and is then shown.
                if (str == null || str.length() == 0) {
                    ConnectivityMonitor2 state = tradingChatPresenter.state;
                    String str2;
                    if (state == null || (str2 = (String) state.callback) == null) {
                        str2 = "";
                    }
                    tradingChatPresenter.chatTitle = str2;
                    ((DetailsView) tradingChatPresenter.getViewState()).showTitle(str2);
                }
                // Details are shown only for a registered user; the title update above happens
                // either way.
                if (userInfo.isRegistered) {
                    ((DetailsView) tradingChatPresenter.getViewState()).showDetails(userInfo);
                }
            }
        }
    }
}
