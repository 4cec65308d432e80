/*
 * Immutable value object describing one checkbox view: its base data, horizontal and vertical
 * gravity, on state, enabled flag and change handler. The ComponentProvider getters return
 * vGravity as primary, baseData as secondary and hGravity as tertiary. equals, hashCode and
 * toString cover all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckboxViewModel implements ComponentProvider {
    public final BaseData baseData;

    public final HorizontalGravity hGravity;

    public final VerticalGravity vGravity;

    public final boolean isOn;

    public final boolean enabled;

    public final ActionHandler onChange;

    /**
     * Only the two gravities are checked for null. baseData and onChange may be null, and equals
     * and hashCode handle that.
     */
    public CheckboxViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, boolean isOn, boolean enabled, ActionHandler onChange) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.isOn = isOn;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    /**
     * Gravities are compared by identity, which matches value equality for enum constants, while
     * baseData and onChange use null-safe equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CheckboxViewModel)) {
            return false;
        } else {
            CheckboxViewModel other = (CheckboxViewModel) o;
            if (!Intrinsics.areEqual(this.baseData, other.baseData)) {
                return false;
            } else if (this.hGravity != other.hGravity) {
                return false;
            } else if (this.vGravity != other.vGravity) {
                return false;
            } else if (this.isOn != other.isOn) {
                return false;
            } else if (this.enabled != other.enabled) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onChange, other.onChange);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = (this.baseData == null ? 0 : this.baseData.hashCode()) * 31;
        int withHGravity = HashUtils.accumulateHash(this.hGravity, result, 31);
        int withVGravity = HashUtils.appendHash(this.vGravity, withHGravity, 31);
        int isOnValue = this.isOn ? 1 : 0;
        // Each boolean adds 1 when true and 0 when false before the result is multiplied by 31;
        // for example, a running value of 5 with isOn true gives (5 + 1) * 31 = 186.
        int withIsOn = (withVGravity + (isOnValue != 0 ? 1 : isOnValue)) * 31;
        int enabledValue = this.enabled ? 1 : 0;
        int withEnabled = (withIsOn + (enabledValue == 0 ? enabledValue : 1)) * 31;
        ActionHandler onChange = this.onChange;
        // A null onChange contributes 0, matching equals, which treats two null handlers as equal.
        return withEnabled + (onChange == null ? 0 : onChange.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckboxViewModel(baseData=" + this.baseData + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", isOn=" + this.isOn + ", enabled=" + this.enabled + ", onChange=" + this.onChange + ")";
    }
}
