/*
 * Wraps a possibly-null DisplayCutout as a value type. Two wrappers are equal only when both are
 * exactly this class and their cutouts are equal, with Intrinsics.areEqual treating two nulls as
 * equal. A null cutout hashes to 0, which keeps equal wrappers on equal hash codes.
 */
package unnamed;

import android.view.DisplayCutout;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && DisplayCutoutCompat.class == obj.getClass()) {
            return Intrinsics.areEqual(this.cutout, ((DisplayCutoutCompat) obj).cutout);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.cutout;
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
