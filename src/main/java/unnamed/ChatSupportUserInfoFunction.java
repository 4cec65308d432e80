/*
 * Kotlin function reference for chatSupportUserInfo. Called with a user id, it reads the token
 * from the receiver's handler, fetches chat user info from the receiver's store and maps the
 * result.
 */
package unnamed;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;
import kotlin.jvm.functions.Function1;

public final class ChatSupportUserInfoFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ChatSupportUserInfoFunction(Object receiver) {
        super(1, receiver, DependencyHolder.class, "chatSupportUserInfo", "chatSupportUserInfo(Ljava/lang/String;)Lio/reactivex/Observable;", 0);
    }

    public final Observable3<ChatUserInfoResponse> invoke(String userId) {
        DependencyHolder holder = (DependencyHolder) this.receiver;
        String token = holder.handler.getToken();
        return holder.store.fetchUserInfo(userId, token).map(new MessageConfig(5));
    }

    @Override
    public Object invoke(Object userId) {
        // Erased Function1 entry point, and any argument that is not a String throws
        // ClassCastException.
        return invoke((String) userId);
    }
}
