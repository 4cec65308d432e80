/*
 * Overrides resolveLayoutId to return one fixed layout resource id for the attachment bottom
 * sheet.
 */
package ru.ralvoza.line.chat;

import ru.ralvoza.finance.feature.chat.common.dialog.ChooseAttachmentBottomSheetFragment;

public final class LineChooseAttachmentBottomSheetFragment extends ChooseAttachmentBottomSheetFragment {
    public final int layoutResId = 2131558600;

    @Override
    public final int resolveLayoutId() {
        return this.layoutResId;
    }
}
