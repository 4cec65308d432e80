/*
 * Kotlin one-argument lambda that passes a permission result to
 * SupportChatFragment.handleCameraPermission for the captured fragment.
 */
package unnamed;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler2 extends kotlin.jvm.internal.Lambda implements Function1 {
    final SupportChatFragment this$0;

    public PermissionResultHandler2(SupportChatFragment supportChatFragment) {
        super(1);
        this.this$0 = supportChatFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts to Boolean; a null result makes
        // checkNotNullExpressionValue throw before the fragment is called.
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        SupportChatFragment supportChatFragment = this.this$0;
        Intrinsics.checkNotNullExpressionValue(bool, "isGranted");
        SupportChatFragment.handleCameraPermission(supportChatFragment, bool.booleanValue());
    }
}
