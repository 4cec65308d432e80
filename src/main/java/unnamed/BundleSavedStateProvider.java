/*
 * Supplies a saved-state Bundle by delegating to one of three owners, chosen by the kind given at
 * construction. The owner is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException only when a() runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public final class BundleSavedStateProvider implements SavedStateRegistry {
    public final int kind;
    public final Object owner;

    public BundleSavedStateProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle a() {
        switch (this.kind) {
            case 0:
                return ComponentActivity.f((ComponentActivity) this.owner);
            case 1:
                return ((androidx.fragment.app.p) this.owner).V();
            default:
                return SavedStateHandle.a((SavedStateHandle) this.owner);
        }
    }
}
