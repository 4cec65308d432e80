/*
 * Immutable value holding pressed and released value maps plus a tooltip flag, with equality, hash
 * and text built from all three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PressingBehaviorContextViewModel {

    public final Map pressedValueData;
    public final Map releasedValueData;
    public final boolean hideInfoTooltip;

    public PressingBehaviorContextViewModel(Map map, Map map2, boolean z) {
        this.pressedValueData = map;
        this.releasedValueData = map2;
        this.hideInfoTooltip = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PressingBehaviorContextViewModel)) {
            return false;
        }
        PressingBehaviorContextViewModel behaviorContext = (PressingBehaviorContextViewModel) obj;
        Map map = behaviorContext.pressedValueData;
        // Maps are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses Map.equals, so contents decide, not identity.
        if (!Intrinsics.areEqual(this.pressedValueData, map)) {
            return false;
        }
        if (!Intrinsics.areEqual(releasedValueData, behaviorContext.releasedValueData)) {
            return false;
        }
        return hideInfoTooltip == behaviorContext.hideInfoTooltip;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both maps directly, so both must be non-null.
        int i = this.pressedValueData.hashCode() * 31;
        int i2 = (this.releasedValueData.hashCode() + i) * 31;
        boolean z = this.hideInfoTooltip;
        // The flag adds 1 when true and 0 when false; with two empty maps and the flag set, the
        // result is (0*31 + 0)*31 + 1 = 1.
        int i3 = 1;
        if (!z) {
            i3 = z ? 1 : 0;
        }
        return i2 + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PressingBehaviorContextViewModel(pressedValueData=").append(this.pressedValueData).append(", releasedValueData=").append(this.releasedValueData).append(", hideInfoTooltip=");
        return sb.append(this.hideInfoTooltip).append(")").toString();
    }
}
