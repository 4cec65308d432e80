/*
 * Kotlin one-argument function that takes an access token and sends the stored field map and
 * callbackUrl through chatManager's repository API, returning whatever sendFields returns.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TokenFieldsInvoker extends kotlin.jvm.internal.Lambda implements Function1 {
    final ChatManager chatManager;
    final String callbackUrl;
    final HashMap<String, String> items;

    public TokenFieldsInvoker(ChatManager chatManager, String callbackUrl, HashMap<String, String> items) {
        // Arity 1 matches the single token argument.
        super(1);
        this.chatManager = chatManager;
        this.callbackUrl = callbackUrl;
        this.items = items;
    }

    @Override
    public Object invoke(Object obj) {
        String accessToken = (String) obj;
        // A null token throws here before any request is made.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        return this.chatManager.repository.api.sendFields(accessToken, this.callbackUrl, this.items);
    }
}
