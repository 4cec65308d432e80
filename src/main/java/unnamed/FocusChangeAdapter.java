package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;

/**
 * A View.OnFocusChangeListener made from a focus callback, one kind per caller. Kind 4 is the form
 * input field's: it hands (view, hasFocus) to its Function2 (VisibilityChangeHandler). The other
 * kinds' hosts are not in this build yet; their branches belong here once they compile:
 * 0 `AmountEditText.handleFocusChange((AmountEditText) target, view, hasFocus)`,
 * 1 `delegate.animateToState(delegate.shouldShowEndIcon())` (TextInputEndIconDelegate, Material's clear-text icon),
 * 2 `EditTextFocusUtils.setVisibleIfNoneFocused((EditText[]) target, view, hasFocus)`.
 */
public final class FocusChangeAdapter implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 4:
                ((Function2) this.target).invoke(view, hasFocus);
                return;
            default:
                throw new IllegalStateException("FocusChangeAdapter kind " + this.kind);
        }
    }
}
