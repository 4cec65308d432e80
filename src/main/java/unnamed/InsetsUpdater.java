/*
 * Keeps a form-style fragment's bottom view in step with the on-screen keyboard. invoke reads the
 * keyboard's bottom inset, whether the keyboard is shown, and the navigation bar's bottom inset,
 * then passes them to onInsetsChanged. onInsetsChanged shows or hides the fragment's bottom view
 * and pads it above the keyboard. Once the keyboard is hidden, it clears focus from the stored
 * view. The fragment, view and type are fixed at construction and read again on each call.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import ru.ralvoza.finance.core.fragments.fragment.FormFragment;
import ru.ralvoza.finance.core.fragments.fragment.view.modal.ModalFormFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one fragment kind chosen by type, and every branch casts fragment to that
 * kind. A type that does not match the fragment's class fails with ClassCastException. The kinds
 * nothing in this app creates (0 FlowFragment, 2, 4 and the default chat branch) moved verbatim to InsetsUpdaterOtherKinds.
 */
public final class InsetsUpdater implements Function1<WindowInsetsCompat, Unit> {
    /**
     * Selects the branch in onInsetsChanged: 3 treats fragment as a ModalFormFragment and 1 as a
     * FormFragment. Any other value makes onInsetsChanged do nothing, because its switch has no
     * default.
     */
    public final int type;
    public final Fragment fragment;
    public final View view;

    public InsetsUpdater(final Fragment fragment, final View view, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.view = view;
    }

    /**
     * The handler the activity's InsetsHost.observeInsets calls with each window insets: the IME's
     * bottom inset, whether the IME is shown, and the navigation bar's bottom inset.
     */
    @Override
    public Unit invoke(final WindowInsetsCompat insets) {
        // Only the bottom edges of the keyboard and navigation bar insets are used, and isVisible
        // reports separately whether the keyboard is shown.
        onInsetsChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom,
                insets.isVisible(WindowInsetsCompat.Type.ime()),
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom);
        return Unit.INSTANCE;
    }

    /**
     * Both branches run the same steps: set the bottom view's visibility, pad it for the keyboard,
     * then drop focus once the keyboard hides. A null binding or bottom view skips only the first
     * two steps; the focus step still runs.
     */
    public final void onInsetsChanged(final int imeHeight, final boolean imeVisible, final int bottomInset) {
        final int type = this.type;
        final Fragment fragment = this.fragment;
        final View view = this.view;
        switch (type) {
            case 3: {
                final ModalFormFragment.Companion companion = ModalFormFragment.Companion;
                // Throws at once when fragment or view is null, before the binding is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                final ModalBinding viewHolder = ((ModalFormFragment) fragment).getBinding();
                if (viewHolder != null) {
                    final View viewEnterMessage = viewHolder.footerList;
                    if (viewEnterMessage != null) {
                        int visibility;
                        // With the keyboard up, the bottom view stays visible only if the fragment
                        // asks for it; with the keyboard hidden, it is always visible.
                        if (((ModalFormFragment) fragment).getShowBottomWithKeyboard() || !imeVisible) {
                            visibility = View.VISIBLE;
                        }
                        else {
                            visibility = View.GONE;
                        }
                        viewEnterMessage.setVisibility(visibility);
                        int max;
                        // Padding lifts the visible view by the part of the keyboard height the
                        // navigation bar does not already cover: keyboard 900 and bar 120 give
                        // 780, while keyboard 0 and bar 120 clamp to 0. A hidden view gets 0, so
                        // padding from an earlier call is cleared.
                        if (viewEnterMessage.getVisibility() == View.VISIBLE) {
                            max = Math.max(0, imeHeight - bottomInset);
                        }
                        else {
                            max = 0;
                        }
                        viewEnterMessage.setPadding(viewEnterMessage.getPaddingLeft(), viewEnterMessage.getPaddingTop(), viewEnterMessage.getPaddingRight(), max);
                    }
                }
                // When the keyboard hides, view loses focus only if the activity exists and has a
                // focused view, so a detached fragment skips this.
                if (!imeVisible) {
                    final Activity activity = ((ModalFormFragment) fragment).getActivity();
                    View currentFocus = null;
                    if (activity != null) {
                        currentFocus = activity.getCurrentFocus();
                    }
                    if (currentFocus != null) {
                        view.clearFocus();
                    }
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                final FormViewHolder formViewHolder = ((FormFragment) fragment).getBinding();
                if (formViewHolder != null) {
                    final View viewEnterMessage = formViewHolder.bottomBar;
                    if (viewEnterMessage != null) {
                        int visibility;
                        if (((FormFragment) fragment).getKeepBottomVisible() || !imeVisible) {
                            visibility = View.VISIBLE;
                        }
                        else {
                            visibility = View.GONE;
                        }
                        viewEnterMessage.setVisibility(visibility);
                        // Under a DynamicFormView parent only visibility changes, and the bottom
                        // padding is left as it was.
                        if (!(((FormFragment) fragment).getParentFragment() instanceof DynamicFormView)) {
                            int max;
                            if (viewEnterMessage.getVisibility() == View.VISIBLE) {
                                max = Math.max(0, imeHeight - bottomInset);
                            }
                            else {
                                max = 0;
                            }
                            viewEnterMessage.setPadding(viewEnterMessage.getPaddingLeft(), viewEnterMessage.getPaddingTop(), viewEnterMessage.getPaddingRight(), max);
                        }
                    }
                }
                if (!imeVisible) {
                    final Activity activity = ((FormFragment) fragment).getActivity();
                    View currentFocus = null;
                    if (activity != null) {
                        currentFocus = activity.getCurrentFocus();
                    }
                    if (currentFocus != null) {
                        view.clearFocus();
                    }
                }
                break;
            }
        }
    }
}
