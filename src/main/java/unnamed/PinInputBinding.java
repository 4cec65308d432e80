/*
 * Holds the views of one inflated view_pin_input layout so callers reach them through fields
 * rather than lookups; getRoot returns the ConstraintLayout at its top.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.pin.PinIndicatorView;
import ru.ralvoza.finance.core.view.pin.PinKeyboardView;
import ru.ralvoza.finance.core.view.text.TextView;

/**
 * Binding of view_pin_input (the form PIN view): root, error label, dot indicator, keypad, subtitle, title.
 */
public final class PinInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pinError;
    public final PinIndicatorView pinIndicator;
    public final PinKeyboardView pinKeyboard;
    public final TextView pinSubtitle;
    public final TextView pinTitle;

    /**
     * Each view is stored as passed, with no lookups or null checks, so the caller must supply
     * views from the same inflated layout.
     */
    public PinInputBinding(ConstraintLayout rootView, TextView pinError, PinIndicatorView pinIndicator, PinKeyboardView pinKeyboard, TextView pinSubtitle, TextView pinTitle) {
        this.rootView = rootView;
        this.pinError = pinError;
        this.pinIndicator = pinIndicator;
        this.pinKeyboard = pinKeyboard;
        this.pinSubtitle = pinSubtitle;
        this.pinTitle = pinTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
