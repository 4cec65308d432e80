/*
 * Dialog click listener whose onClick only reads SupportChatFragment's static stateHelper,
 * ignoring the dialog and the clicked button.
 */
package unnamed;

import android.content.DialogInterface;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;

public final class SupportChatDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Logger2 param = SupportChatFragment.stateHelper;
    }
}
