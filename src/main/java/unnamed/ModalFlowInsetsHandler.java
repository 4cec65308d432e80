/*
 * Binds a ModalFlowFragment to two callbacks. get returns the callback holder of the fragment's
 * current form. q reacts to window insets by handing the top inset to CompatUtils2.applyPadding
 * for both the coordinator layout and the frame container. The insets are returned unchanged, so
 * views further along still receive them.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.flow.ModalFlowFragment;
import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import kotlin.jvm.internal.Intrinsics;

public final class ModalFlowInsetsHandler implements N30, CallbackProvider {
    public final ModalFlowFragment fragment;

    public ModalFlowInsetsHandler(ModalFlowFragment modalFlowFragment) {
        this.fragment = modalFlowFragment;
    }

    @Override // unnamed.CallbackProvider
    public CallbackHolder get() {
        ModalFlowFragment modalFlowFragment = this.fragment;
        Intrinsics.checkNotNullParameter(modalFlowFragment, "this$0");
        // The current form must be a FormFragment, or the cast throws ClassCastException; the
        // holder comes from its callbackHolder's getValue.
        return (CallbackHolder) ((FormFragment) modalFlowFragment.getCurrentForm()).callbackHolder.getValue();
    }

    @Override // unnamed.N30
    public WindowInsetsCompat q(View view, WindowInsetsCompat windowInsets) {
        MviFragment mviFragment = this.fragment;
        Intrinsics.checkNotNullParameter(mviFragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        // The top of the mask-7 insets is used as the top padding for both containers below.
        int top = windowInsets.getInsets(7).top;
        // The binding is read again for each container, and a null binding or view just skips that
        // container without error.
        ModalFlowBinding binding = (ModalFlowBinding) mviFragment.binding;
        if (binding != null) {
            CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
            if (coordinatorLayout != null) {
                CompatUtils2.applyPadding(coordinatorLayout, top, null, 13);
            }
        }
        ModalFlowBinding binding2 = (ModalFlowBinding) mviFragment.binding;
        if (binding2 != null) {
            FrameContainerView frameContainerView = binding2.frameContainer;
            if (frameContainerView != null) {
                CompatUtils2.applyPadding(frameContainerView, top, null, 13);
            }
        }
        return windowInsets;
    }
}
