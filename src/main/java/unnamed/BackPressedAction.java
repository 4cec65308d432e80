/*
 * Zero-argument Kotlin function that asks the fragment's activity to handle a back press, then
 * returns Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressedAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final SupportChatFragment fragment;

    public BackPressedAction(SupportChatFragment supportChatFragment) {
        super(0);
        this.fragment = supportChatFragment;
    }

    @Override
    public Object invoke() {
        handleBack();
        return Unit.INSTANCE;
    }

    public final void handleBack() {
        ComponentActivity activity = this.fragment.getActivity();
        // With no activity returned, the press is dropped without error.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
