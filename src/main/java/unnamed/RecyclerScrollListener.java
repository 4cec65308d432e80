/*
 * Scroll listener shared by two fragment types, with the mode choosing which one. On each scroll
 * it checks whether the target fragment already holds a handler. If not, it stores the
 * RecyclerView's handler on the fragment and posts a fragment runnable 100 ms later. While the
 * stored handler is non-null, further scrolls post nothing.
 */
package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;


import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 3 means the target is a FormFragment and 4 a ModalFormFragment. Any other value makes
     * onScrolled do nothing.
     */
    public final int mode;
    public final Object target;

    public RecyclerScrollListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        switch (mode) {
            case 3:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                FormFragment formFragment = (FormFragment) this.target;
                // The stored handler acts as the guard against repeated posts, so only the first
                // scroll after it is cleared schedules work.
                if (formFragment.getPendingHandler() == null) {
                    Handler handler = recyclerView.getHandler();
                    formFragment.setPendingHandler(handler);
                    // getHandler can return null, for example when the view is not attached. Null
                    // is then stored, nothing is posted, and the next scroll tries again.
                    if (handler != null) {
                        handler.postDelayed(new FormFragmentRunnable(formFragment, 1), 100L);
                    }
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                ModalFormFragment modalFormFragment = (ModalFormFragment) this.target;
                if (modalFormFragment.getCallbackHandler() == null) {
                    Handler modalHandler = recyclerView.getHandler();
                    modalFormFragment.setCallbackHandler(modalHandler);
                    if (modalHandler != null) {
                        modalHandler.postDelayed(new ModalFormFragmentRunnable(modalFormFragment, 1), 100L);
                    }
                    break;
                }
                break;
            // Unknown modes return without touching the target, so no cast is attempted.
            default:
                return;
        }
    }
}
