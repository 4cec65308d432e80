/*
 * Routes text-change events from an input to the composite view that owns it, and the kind chooses
 * the behaviour. For kind 0, events go to the EditView's optional inner watcher, and its clip
 * animation state is updated. For kind 1, the new text goes to the OtpInputView's listener. Any
 * other kind ignores both events, and kind 1 also ignores afterTextChanged.
 */
package unnamed;

import android.text.Editable;
import android.view.ViewGroup;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.core.view.dynamic.smsInput.OtpInputView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * One watcher for the views chosen by kind: 0 is an EditView and 1 an OtpInputView. The view must
 * match the kind, or the cast fails. The QuantityInput kind (created nowhere: QuantityInput watches
 * its own text) moved verbatim to MultiTypeTextWatcherOtherKinds.
 */
public final class MultiTypeTextWatcher extends SimpleTextWatcher {
    public final int kind;
    public final ViewGroup view;

    public MultiTypeTextWatcher(ViewGroup view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        switch (this.kind) {
            case 0:
                EditView editView = (EditView) this.view;
                // The inner watcher is called only when the EditView has watching enabled and a
                // watcher set; otherwise the event is dropped silently.
                if (editView.getEditTextWatcherEnabled()) {
                    SimpleTextWatcher textWatcher = editView.getEditTextWatcher();
                    if (textWatcher != null) {
                        textWatcher.onTextChanged(text, start, lengthBefore, lengthAfter);
                    }
                }

                return;
            case 1:
                // text must be non-null here; a null throws before the listener is read.
                Intrinsics.checkNotNullParameter(text, "s");
                Function1 listener = ((OtpInputView) this.view).getOnTextChanged();

                if (listener != null) {
                    // The listener receives a String made from the text, not the CharSequence
                    // itself.
                    listener.invoke(text.toString());
                }

                return;
          }
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                EditView editView = (EditView) this.view;
                if (editView.getEditTextWatcherEnabled()) {
                    SimpleTextWatcher editTextWatcher = editView.getEditTextWatcher();
                    if (editTextWatcher != null) {
                        editTextWatcher.afterTextChanged(charSequence);
                    }
                }

                // The clip state follows the text even when the inner watcher is disabled: any
                // text sets SELECTED and empty text resets it to DEFAULT. Without a clipHelper
                // nothing changes.
                if (charSequence.length() > 0) {
                    ClipHelper anim = editView.clipHelper;
                    if (anim == null) {
                        return;
                    }

                    anim.setState(ItemState.SELECTED);
                } else {
                    ClipHelper anim = editView.clipHelper;
                    if (anim == null) {
                        return;
                    }

                    anim.setState(ItemState.DEFAULT);
                }

                return;
            default:
          }
    }
}
