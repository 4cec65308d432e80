/*
 * Responds to bottom-sheet state changes for one of two targets chosen by kind. Kind 0 treats the
 * target as an ApplyDialog and cancels it on state 5. Any other kind forwards every state to a
 * BottomSheetDragHandleView. Slide events are accepted and ignored.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class DragHandleCallback extends SheetStateCallback {
    public final int kind;
    public final KeyEvent.Callback target;

    /**
     * The callback's type must match kind, since onStateChanged casts it without a check.
     */
    public DragHandleCallback(KeyEvent.Callback callback, int i) {
        super();
        this.kind = i;
        this.target = callback;
    }

    private final void onHandleAttached(View view) {
    }

    private final void onHandleDetached(View view) {
    }

    @Override
    public final void onSlide(View view) {
        int kind = this.kind;
    }

    @Override
    public final void onStateChanged(int i, View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                // State 5 closes the dialog.
                if (i == 5) {
                    ((ApplyDialog) callback).cancel();
                    return;
                }
                return;
            default:
                int staticValue = BottomSheetDragHandleView.z;
                ((BottomSheetDragHandleView) callback).onBottomSheetStateChanged(i);
                return;
        }
    }
}
