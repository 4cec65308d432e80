package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of a form button (ButtonDelegate, kind 1): a click runs the button's onButtonClick
 * callback, as ClickRouter kind 1 does for a badge button. A button without a handler is not
 * clickable, so it never gets here.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final ButtonViewModel viewModel;
    public final int kind;

    public ActionClickListener2(ButtonViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(this.viewModel, "$viewModel");
        ActionHandler buttonEvent = this.viewModel.onButtonClick;
        if (buttonEvent != null) {
            Function0 callback = (Function0) buttonEvent.callback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
