/*
 * Handles a fetched chat user info response for the support chat presenter. Each call stores the
 * response on the presenter and fills an empty user name from the company phone. It then saves the
 * department id into chat storage and hands the response, with the captured flag, status and
 * session storage, to the view.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatPresenter;
import ru.ralvoza.finance.network.model.ChatUserInfoResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatUserInfoCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final SupportChatPresenter presenter;
    final boolean updateWidgetOnFinish;
    final String status;
    final SessionManagerStorage sessionManagerStorage;

    public ChatUserInfoCallback(final SupportChatPresenter presenter, final boolean updateWidgetOnFinish, final String status, final SessionManagerStorage sessionManagerStorage) {
        // Arity 1 matches the single response argument.
        super(1);

        this.presenter = presenter;
        this.updateWidgetOnFinish = updateWidgetOnFinish;
        this.status = status;
        this.sessionManagerStorage = sessionManagerStorage;
    }

    public final void invoke(final ChatUserInfoResponse chatUserInfo) {
        Intrinsics.checkNotNullParameter(chatUserInfo, "chatUserInfo");

        presenter.chatUserInfo = chatUserInfo;

        // A name already set is kept. A null phone becomes an empty string, so the name stays
        // empty and the next response tries again.
        if (presenter.userName == null || presenter.userName.length() == 0) {
            String s;
            if ((s = chatUserInfo.getCompanyPhone()) == null) {
                s = "";
            }

            presenter.userName = s;
            ((ChatView) presenter.getViewState()).showInfo(s);
        }

        // Reads back the field assigned just above; a null department id leaves any stored value
        // untouched.
        String departmentId = presenter.chatUserInfo != null ? presenter.chatUserInfo.getDepartmentId() : null;
        if (departmentId != null) {
            presenter.supportChatStorage.storage.put("ChatDepartmentId", departmentId);
        }
        ((ChatView) presenter.getViewState()).showChatUserInfo(chatUserInfo, updateWidgetOnFinish, status, sessionManagerStorage);
    }

    /**
     * Generic entry point: casts its argument to the response type and returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        this.invoke((ChatUserInfoResponse) obj);
        return Unit.INSTANCE;
    }
}
