/*
 * A TextWatcher that reports its fixed view to the owner after every text change. It ignores the
 * before and during callbacks and the edited text itself.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class ViewTextWatcher implements TextWatcher {
    public final TextChangeOwner owner;
    public final View view;

    public ViewTextWatcher(TextChangeOwner owner, View view){
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The owner receives the view, not the Editable, so it must read any text it needs from
        // the view.
        this.owner.onViewChanged(this.view);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
