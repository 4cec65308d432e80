/*
 * Dialog click listener that maps the clicked row index to a department in the captured list and
 * stores that department's id as the fragment's currentDepartmentId.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SupportChatItemClickListener implements DialogInterface.OnClickListener {
    public final SupportChatFragment fragment;
    public final List<DepartmentItem> items;

    public SupportChatItemClickListener(SupportChatFragment fragment, ArrayList<DepartmentItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SupportChatFragment supportChatFragment = fragment;
        Logger2 logger2 = SupportChatFragment.stateHelper;
        Intrinsics.checkNotNullParameter(supportChatFragment, "this$0");
        // which must be a valid index into items. For example, which 2 picks the third item, and
        // an index past the end throws IndexOutOfBoundsException.
        supportChatFragment.currentDepartmentId = this.items.get(which).id;
    }
}
