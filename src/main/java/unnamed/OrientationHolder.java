/*
 * Holds one Orientation, which the constructor rejects if null before assigning the final field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationHolder extends ViewBase {

    public final Orientation orientation;

    public OrientationHolder(Orientation orientation) {
        super();
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.orientation = orientation;
    }
}
