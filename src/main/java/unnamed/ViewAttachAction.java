/*
 * View hook that runs attachView only when a view arrives and no view is currently set. Detach
 * does nothing.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ViewAttachAction extends AttachActionBase {
    public boolean viewAttached;

    @Override // unnamed.AttachActionBase
    public final void onDetach() {
    }

    public ViewAttachAction(List list, String str, SharedStore sharedStore, boolean z) {
        super(list, str, sharedStore, z);
    }

    @Override // unnamed.AttachActionBase
    public final void setView(View view) {
        if (view != null && !this.viewAttached) {
            attachView(view);
        }
        // Example: setView(a) attaches a, setView(b) does nothing, setView(null) resets the flag,
        // and a following setView(b) attaches b.
        this.viewAttached = view != null;
    }
}
