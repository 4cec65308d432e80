/*
 * Pairs a FloatingActionButton with a SnackbarWrapper. Equality and hash use only the wrapper, so
 * in hashed collections two entries with different buttons but equal wrappers count as one.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEntry {
    public final FloatingActionButton fab;
    public final SnackbarWrapper snackbarWrapper;

    public FabEntry(FloatingActionButton floatingActionButton, SnackbarWrapper snackbarWrapper) {
        this.fab = floatingActionButton;
        this.snackbarWrapper = snackbarWrapper;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof FabEntry) && ((FabEntry) obj).snackbarWrapper.equals(this.snackbarWrapper);
    }

    public final int hashCode() {
        return this.snackbarWrapper.hashCode();
    }
}
