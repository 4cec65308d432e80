/*
 * Holds what a switch needs to render: base data, horizontal and vertical gravity, on and enabled
 * states, on and off tint and border colors, thumb tint and a change handler, all in final fields.
 * The ComponentProvider getters expose the vertical gravity, base data and horizontal gravity.
 * equals, hashCode and toString cover all eleven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchViewModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean isOn;
    public final boolean enabled;
    public final String tintColorOn;
    public final String tintColorOff;
    public final String borderColorOn;
    public final String borderColorOff;
    public final String thumbTintColor;
    public final ActionHandler onChange;

    public SwitchViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, boolean isOn, boolean enabled,
            String tintColorOn, String tintColorOff, String borderColorOn, String borderColorOff, String thumbTintColor,
            ActionHandler onChange) {
        // Both gravities are required and a null one throws NullPointerException here; every other
        // argument may be null.
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");

        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.isOn = isOn;
        this.enabled = enabled;
        this.tintColorOn = tintColorOn;
        this.tintColorOff = tintColorOff;
        this.borderColorOn = borderColorOn;
        this.borderColorOff = borderColorOff;
        this.thumbTintColor = thumbTintColor;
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
     * Combines the same fields equals compares, in declaration order with multiplier 31, so equal
     * models give equal hashes.
     */
    @Override
    public final int hashCode() {
        // A null baseData counts as 0, matching equals and the constructor.
        int result = (this.baseData == null ? 0 : this.baseData.hashCode()) * 31;
        result = HashUtils.mixObjectHash(this.hGravity, result, 31);
        result = HashUtils.mixEnumHash(this.vGravity, result, 31);

        // Booleans count as 1 or 0; example: with r after the gravities, isOn true and enabled
        // false give ((r + 1) * 31 + 0) * 31.
        int isOnHash = this.isOn ? 1 : 0;
        result = (result + isOnHash) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        result = (result + enabledHash) * 31;

        result = HashUtils.mixStringHash(this.tintColorOn, result, 31);
        result = HashUtils.mixStringHash(this.tintColorOff, result, 31);
        result = HashUtils.mixStringHash(this.borderColorOn, result, 31);
        result = HashUtils.mixStringHash(this.borderColorOff, result, 31);
        result = HashUtils.mixStringHash(this.thumbTintColor, result, 31);

        // The handler's hash is added last with no further multiplication, and a null handler
        // counts as 0.
        int onChangeHash = this.onChange == null ? 0 : this.onChange.hashCode();
        return result + onChangeHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchViewModel)) return false;
        
        SwitchViewModel that = (SwitchViewModel) other;
        // areEqual treats two nulls as equal and a single null as unequal.
        if (!Intrinsics.areEqual(this.baseData, that.baseData)) return false;
        // Gravities are compared by reference with !=, so only the identical instance matches.
        if (this.hGravity != that.hGravity) return false;
        if (this.vGravity != that.vGravity) return false;
        if (this.isOn != that.isOn) return false;
        if (this.enabled != that.enabled) return false;
        if (!Intrinsics.areEqual(this.tintColorOn, that.tintColorOn)) return false;
        if (!Intrinsics.areEqual(this.tintColorOff, that.tintColorOff)) return false;
        if (!Intrinsics.areEqual(this.borderColorOn, that.borderColorOn)) return false;
        if (!Intrinsics.areEqual(this.borderColorOff, that.borderColorOff)) return false;
        if (!Intrinsics.areEqual(this.thumbTintColor, that.thumbTintColor)) return false;
        if (!Intrinsics.areEqual(this.onChange, that.onChange)) return false;
        
        return true;
    }

    @Override
    public final String toString() {
        return "SwitchViewModel(baseData=" + this.baseData + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity
                + ", isOn=" + this.isOn + ", enabled=" + this.enabled + ", tintColorOn=" + this.tintColorOn
                + ", tintColorOff=" + this.tintColorOff + ", borderColorOn=" + this.borderColorOn
                + ", borderColorOff=" + this.borderColorOff + ", thumbTintColor=" + this.thumbTintColor
                + ", onChange=" + this.onChange + ")";
    }
}
