package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Touch listener of the form's toggles (FormElementFactory): kind 0 a checkbox (CheckboxViewModel), 2 a radio
 * button (RadioButtonUiModel), any other kind a switch (SwitchViewModel). Only a user's tap that ends on an
 * enabled view runs the model's onChange callback (a Function0 that toggles the element's state); binding
 * the checked state from the model never comes here. The touch is not consumed, so the view toggles itself
 * as well.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object viewModel;

    public TouchListener(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !view.isEnabled()
                || event.getX() < 0 || event.getY() < 0 || event.getX() > view.getWidth() || event.getY() > view.getHeight()) {
            return false;
        }
        ActionHandler onChange;
        switch (kind) {
            case 0:
                onChange = ((CheckboxViewModel) viewModel).onChange;
                break;
            case 2:
                onChange = ((RadioButtonUiModel) viewModel).getOnChange();
                break;
            default:
                onChange = ((SwitchViewModel) viewModel).onChange;
                break;
        }
        if (onChange != null && onChange.callback instanceof Function0) {
            ((Function0) onChange.callback).invoke();
        }
        return false;
    }
}
