/*
 * Moxy view for a chat screen: implementers show info, notices, warnings, progress, a
 * selection-failure message, chat user details and a user profile.
 */
package unnamed;

import moxy.MvpView;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public interface ChatView extends MvpView {

    void showInfo(String str);

    void showNotice(String str);

    void showSelectionFailedMessage();

    void showProgress(String str);

    void showWarning(String str);

    void showChatUserInfo(ChatUserInfoResponse response, boolean z, String str, SessionManagerStorage storage);

    void showUserProfile(ChatWidgetArgs widgetArgs);
}
