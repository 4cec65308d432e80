/*
 * Kotlin no-argument action that shows the chat showcase bottom sheet from the given chat
 * fragment, at most once at a time.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import ru.ralvoza.finance.feature.chatwebim.view.showcasedialog.ChatShowcaseBottomSheetDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowcaseDialogAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final SupportChatFragment fragment;

    public ShowcaseDialogAction(SupportChatFragment chatFragment) {
        super(0);
        this.fragment = chatFragment;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        FragmentManager fm = fragment.getFragmentManager();
        // A null FragmentManager leaves nowhere to show the dialog, so nothing happens.
        if (fm != null) {
            // Reusing the instance found under the same tag passed to show prevents stacking a
            // second copy; a dialog that is already added is left as it is.
            ChatShowcaseBottomSheetDialog dialog = (ChatShowcaseBottomSheetDialog) fm.findFragmentByTag("ChatShowcaseBottomSheetDialog");
            if (dialog == null) {
                dialog = new ChatShowcaseBottomSheetDialog();
            }
            if (!dialog.isAdded()) {
                dialog.show(fm, "ChatShowcaseBottomSheetDialog");
            }
        }
    }
}
