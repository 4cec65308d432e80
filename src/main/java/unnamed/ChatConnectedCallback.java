/*
 * One-argument Kotlin lambda that reacts to a connection flag. When the flag is true, it asks
 * ChatManager to send the choose-account request for the stored channel, callback URL and items,
 * then disposes the subscription kept in the shared ObjectHolder. A false flag does nothing and
 * leaves that subscription live.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;

public final class ChatConnectedCallback extends kotlin.jvm.internal.Lambda implements Function1 {
    final ObjectHolder disposableholder;
    final String channelId;
    final HashMap<String, String> items;
    final ChatManager manager;
    final String callbackUrl;

    public ChatConnectedCallback(ChatManager controller, String str, String str2, HashMap<String, String> hashMap, ObjectHolder disposableHolder) {
        super(1);
        this.manager = controller;
        this.channelId = str;
        this.callbackUrl = str2;
        this.items = hashMap;
        this.disposableholder = disposableHolder;
    }

    @Override
    public Object invoke(Object obj) {
        // Generic bridge used by Function1 callers: it unboxes the argument as Boolean and returns
        // Unit so the Kotlin signature holds.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // A null flag throws here before anything is sent.
        Intrinsics.checkNotNullExpressionValue(bool, "isConnected");
        if (bool.booleanValue()) {
            this.manager.sendChooseAccount(this.channelId, this.callbackUrl, this.items);
            // The holder is read when the lambda runs, not when it is built, so the subscription
            // can be stored in it after this lambda is created.
            Disposable disposable = (Disposable) this.disposableholder.element;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }
}
