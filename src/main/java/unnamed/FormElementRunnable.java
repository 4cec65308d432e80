/*
 * When run, this finds the view for one form element inside a fragment's view tree and, if it
 * exists, opens a context popup anchored to it. The element list, position, first/last flags and
 * window state go unchanged to ActionTypeContextPopup.createContextPopup. The popup then gets an
 * element binder and a view factory from the fragment and is added over it. kind chooses how the
 * fragment is cast: 0 reads it as a FormFragment and any other value as a ModalFormFragment. The
 * branches differ only in which getters supply the binder and factory. If the fragment has no view
 * or the element is not found, run does nothing.
 */
package unnamed;

import android.view.View;

import java.util.List;

import ru.ralvoza.finance.core.fragments.base.MviFragment;
import ru.ralvoza.finance.core.fragments.fragment.ContextPopupFragment;
import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import ru.ralvoza.finance.core.fragments.interfaces.WindowState;
import kotlin.jvm.internal.Intrinsics;

public final class FormElementRunnable implements Runnable {
    public final MviFragment fragment;
    public final String targetElement;
    public final boolean isFirst;
    public final boolean isLast;
    public final List elements;
    public final int position;
    /**
     * Selects the branch in run. The fragment must match the type that branch casts to, or the
     * cast throws ClassCastException.
     */
    public final int kind;

    public FormElementRunnable(MviFragment fragment, String targetElement, boolean isFirst, boolean isLast,
                               List elements, int position, int kind) {
        this.kind = kind;

        this.fragment = fragment;
        this.targetElement = targetElement;
        this.isFirst = isFirst;
        this.isLast = isLast;
        this.elements = elements;
        this.position = position;
    }

    @Override
    public final void run() {
        // The two branches differ only in the fragment type.
        switch (this.kind) {
            case 0:
                // Throws ClassCastException if fragment is not a FormFragment.
                FormFragment this$0 = (FormFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String targetElement = this.targetElement;
                Intrinsics.checkNotNullParameter(targetElement, "$targetElement");
                List elements = this.elements;
                Intrinsics.checkNotNullParameter(elements, "$elements");
                View view =  this$0.getView();
                // Element views carry the hash code of the element's string key as their id. A
                // null root means the fragment's view does not exist at this moment, so nothing is
                // shown.
                View findViewById = view != null ? view.findViewById(targetElement.hashCode()) : null;
                if (findViewById != null) {
                    ActionType popupCompanion = new ActionType(23);
                    // getView was non-null just above, so requireView returns that same root,
                    // which goes to the popup along with the found element view.
                    View requireView =  this$0.requireView();
                           Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
                    WindowState windowState = this$0.getWindowState();
                    boolean isLast = this.isLast;
                    int position = this.position;
                    ContextPopupFragment contextPopupFragment = ActionTypeContextPopup.createContextPopup(popupCompanion,
                            requireView, findViewById, this.isFirst, isLast, elements,
                            position, windowState);
                            // Binder and view factory are set before addFragment, so the popup
                            // already holds them when it is attached.
                            contextPopupFragment.setElementBinder(this$0.getPaginationLazy().getValue());
                    contextPopupFragment.setViewFactory(this$0.getViewFactory());
                    // Opened over the form (added, with a back-stack entry); its back closes it.
                    FragmentNavigator.addFragment(this$0, contextPopupFragment);
                    return;
                }
                return;
            default:
                ModalFormFragment.Companion modalCompanion = ModalFormFragment.Companion;
                ModalFormFragment this$02 = (ModalFormFragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String targetElement2 = this.targetElement;
                Intrinsics.checkNotNullParameter(targetElement2, "$targetElement");
                List elements2 = this.elements;
                Intrinsics.checkNotNullParameter(elements2, "$elements");
                View view2 = this$02.getView();
                View findViewById2 = view2 != null ? view2.findViewById(targetElement2.hashCode()) : null;
                if (findViewById2 != null) {
                    ActionType popupCompanion2 = new ActionType(23);
                    View requireView2 = this$02.requireView();
                           Intrinsics.checkNotNullExpressionValue(requireView2, "requireView()");
                    WindowState windowState2 = this$02.getWindowState();
                    boolean z2 = this.isLast;
                    int position2 = this.position;
                    ContextPopupFragment contextPopupFragment2 = ActionTypeContextPopup.createContextPopup(popupCompanion2,
                            requireView2, findViewById2, this.isFirst, z2, elements2,
                            position2, windowState2);
                            // The modal form supplies the binder from getFormParams and the view
                            // factory from getFormConfig, in place of the pagination lazy and
                            // getViewFactory.
                            contextPopupFragment2.setElementBinder(this$02.getFormParams());
                    contextPopupFragment2.setViewFactory(this$02.getFormConfig());
                    FragmentNavigator.addFragment(this$02, contextPopupFragment2);
                    return;
                }
                return;
        }
    }
}
