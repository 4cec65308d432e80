package unnamed;

import android.text.Editable;
import android.view.ViewGroup;

import ru.ralvoza.finance.core.view.dynamic.edit.QuantityInput;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved verbatim out of MultiTypeTextWatcher: its QuantityInput kind (2), which nothing in this app
 * creates (QuantityInput watches its own text).
 */
public final class MultiTypeTextWatcherOtherKinds extends SimpleTextWatcher {
    public final int kind;
    public final ViewGroup view;

    public MultiTypeTextWatcherOtherKinds(ViewGroup view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        switch (this.kind) {
            default:
                QuantityInput quantityInput = (QuantityInput) this.view;
                // The inner watcher is called only once the input is data-bound.
                if (quantityInput.dataBound) {
                    InputTextWatcher innerTextWatcher = quantityInput.inputState;

                    if (innerTextWatcher != null) {
                        innerTextWatcher.onTextChanged(text, start, lengthBefore, lengthAfter);
                    }
                }

          }
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                QuantityInput quantityInput = (QuantityInput) this.view;
                boolean dataBound = quantityInput.dataBound;

                return;
            default:
          }
    }
}
