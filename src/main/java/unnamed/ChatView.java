package unnamed;

import moxy.MvpView;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public interface ChatView extends MvpView {

    void D(String str);

    void b(String str);

    void c();

    void d(String str);

    void g(String str);

    void l(ChatUserInfoResponse response, boolean z, String str, SessionManagerStorage storage);

    void s(ChatWidgetArgs widgetArgs);
}
