/*
 * Immutable holder that pairs a view with its listener config and an integer view id, all fixed at
 * construction.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class BoundView {
    @NonNull
    public final androidx.appcompat.widget.d view;
    @NonNull
    public final Config listener;
    public final int viewId;

    public BoundView(@NonNull androidx.appcompat.widget.d view, @NonNull Config listener, int viewId) {
        this.view = view;
        this.listener = listener;
        this.viewId = viewId;
    }
}
