/*
 * Forwards the before and after text-change callbacks of an editable field to the current state of
 * its TextInputController.
 */
package unnamed;

import android.text.Editable;

/**
 * Text watcher for text input
 *
 * @param textWatcherOwner owner of TextWatcher
 */
public final class TextInputWatcher extends TextWatcherBase {
    public final TextInputController textWatcherOwner;

    public TextInputWatcher(TextInputController textWatcherOwner) {
        this.textWatcherOwner = textWatcherOwner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // getState() is read on each callback, so whichever state is current at that moment
        // receives it.
        textWatcherOwner.getState().onAfterChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        textWatcherOwner.getState().onBeforeChanged();
    }
}
