/*
 * Callback that stores each ChatState it receives into the support chat fragment's chatState
 * field. The untyped invoke casts its argument and returns Unit, and a null state throws before
 * the field changes.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SupportChatFragmentObserver extends kotlin.jvm.internal.Lambda implements Function1 {
    final SupportChatFragment fragment;

    public SupportChatFragmentObserver(SupportChatFragment supportChatFragment) {
        super(1);
        this.fragment = supportChatFragment;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ChatState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ChatState state) {
        Intrinsics.checkNotNullExpressionValue(state, "it");
        this.fragment.chatState = state;
    }
}
