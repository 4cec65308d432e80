package unnamed;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A button of the form PIN's biometric popup: closes the popup and runs the popup's positive
 * (button 0) or negative (button 1) action.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final BiometricPopup popup;
    public final int button;

    public PopupClickListener(Dialog dialog, BiometricPopup popup, int button) {
        this.dialog = dialog;
        this.popup = popup;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ActionHandler handler = button == 0 ? popup.onPositive : popup.onNegative;
        if (handler != null && handler.action instanceof Function0) {
            ((Function0) handler.action).invoke();
        }
    }
}
