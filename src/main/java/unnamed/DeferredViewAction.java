/*
 * Runnable that carries out one deferred action on a view, chosen by kind. Kind 0 requests a new
 * layout. Kinds 1 and 2 set the top padding to zero and keep the other three sides. Any other kind
 * asks the input method service to show the soft keyboard for the view.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

import ru.ralvoza.finance.feature.chat.TradingChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredViewAction implements Runnable {
    public final int kind;
    public final View view;

    public DeferredViewAction(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        switch (this.kind) {
            case 0:
                int i = BottomAppBar.I0;
                view.requestLayout();
                return;
            case 1:
                Logger2 companion = SupportChatFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "$view");
                // Only the top value changes; left, right and bottom are read back from the view
                // so they stay as they were.
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
                return;
            case 2:
                TradingChatConfig tradingChatConfig = TradingChatFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "$view");
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
                return;
            default:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
        }
    }
}
