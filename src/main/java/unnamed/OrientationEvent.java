/*
 * Event carrying a non-null Orientation; the constructor rejects null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationEvent extends BaseEvent {
    public final Orientation orientation;

    public OrientationEvent(Orientation orientation) {
        super();
        Intrinsics.checkNotNullParameter(orientation, "orientation");
        this.orientation = orientation;
    }
}
