package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * A form fragment's pull-to-refresh (kind 4 FormFragment, 10 ModalFormFragment) and window-insets
 * (kind 5 FormFragment, 9 ModalFormFragment) callbacks; target is the fragment, payload the refresh action
 * or the root view. The other build's callbacks moved verbatim to LibraryDelegatingCallback.
 */
public final class DelegatingCallback implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public DelegatingCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onRefresh() {

        switch (kind) {
            default:
                ModalFormFragment fragment = (ModalFormFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ElementMapperCallbackHandler actions = fragment.getElementMapper();
                DynamicAction action = (DynamicAction) payload;
                if (action != null) {
                    // The refresh action runs through the form's element callback handler, as its
                    // back action does; a null action does nothing.
                    actions.onAction(action, false);
                }

                break;
            // kind 4 targets a FormFragment; every other kind is treated as a ModalFormFragment.
            case 4:
                FormFragment fragment2 = (FormFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                ElementMapperCallbackHandler actions2 = fragment2.getActionContext();
                DynamicAction action2 = (DynamicAction) payload;
                if (action2 != null) {
                    // The refresh action runs through the form's action context, as its back action does.
                    actions2.onAction(action2, false);
                }

                break;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (kind) {

            default:
                ModalFormFragment this$0 = (ModalFormFragment) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                View rootView = (View) payload;
                Intrinsics.checkNotNullParameter(rootView, "$view");
                Intrinsics.checkNotNullParameter(v, "v");
                // Work is posted only when the top inset changed. Posting runs it after the
                // current pass, and the insets are returned unchanged so they still reach other
                // listeners.
                if (this$0.getViewState().getTopInset() != insets.getInsets(WindowInsetsCompat.Type.systemBars()).top) {
                    TaskRunnable2 queue = new TaskRunnable2(15, this$0, insets);
                    rootView.post(queue);

                }
                return insets;
            // kind 5 handles a FormFragment with TaskRunnable2 kind 10; the default branch handles
            // a ModalFormFragment with kind 15.
            case 5:
                FormFragment this$02 = (FormFragment) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View rootView2 = (View) payload;
                Intrinsics.checkNotNullParameter(rootView2, "$view");
                Intrinsics.checkNotNullParameter(v, "v");
                if (this$02.getState().getStatusBarHeight() != insets.getInsets(WindowInsetsCompat.Type.systemBars()).top) {
                    TaskRunnable2 queue2 = new TaskRunnable2(10, this$02, insets);
                    rootView2.post(queue2);

                }
                return insets;
        }
    }
}
