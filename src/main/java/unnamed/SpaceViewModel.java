/*
 * Immutable value object describing a blank space element: its height, width, horizontal and
 * vertical gravity, base data, and an optional background action. The getters from SizedElement
 * and ComponentProvider map onto these fields as follows: primary is the vertical gravity,
 * secondary is the base data and tertiary is the horizontal gravity. equals, hashCode and toString
 * give it value semantics over all six fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpaceViewModel implements SizedElement, ComponentProvider {

    /**
     * hGravity and vGravity are checked and must be non-null. baseData and backgroundGradient may
     * be null.
     */
    public SpaceViewModel(final BaseData baseData,
                          final int height,
                          final int width,
                          final HorizontalGravity hGravity,
                          final VerticalGravity vGravity,
                          final ElementAction backgroundGradient) {

        super();

        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");

        this.baseData           = baseData;
        this.height             = height;
        this.width              = width;
        this.hGravity           = hGravity;
        this.vGravity           = vGravity;
        this.backgroundGradient = backgroundGradient;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    /**
     * baseData and backgroundGradient are compared null-safely by equals. The gravities are
     * compared by reference and the sizes numerically.
     */
    @Override
    public final boolean equals(final Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SpaceViewModel)) {
            return false;
        }

        SpaceViewModel model = (SpaceViewModel)other;

        if(!Intrinsics.areEqual(this.baseData, model.baseData)) {
            return false;
        }

        if(this.height != model.height) {
            return false;
        }

        if(this.width != model.width) {
            return false;
        }

        if(this.hGravity != model.hGravity) {
            return false;
        }

        if(this.vGravity != model.vGravity) {
            return false;
        }

        if(!Intrinsics.areEqual(this.backgroundGradient, model.backgroundGradient)) {
            return false;
        }

        return true;
    }

    /**
     * Primary is the vertical gravity, not the horizontal one.
     */
    @Override
    public final VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in the same order equals compares them; keep both
        // in step. A null baseData hashes to 0.
        // Example: hashes 1, height 2, width 3 give ((1*31+2)*31+3)*31 = 31806.
        int result = (((this.baseData == null ? 0 : this.baseData.hashCode()) * 31 + this.height) * 31 + this.width) * 31;
        // The gravity values are folded in through HashUtils after the size fields, in the same
        // order as equals.
        result = HashUtils.combineHorizontal(this.hGravity, result, 31);
        result = HashUtils.combineVertical(this.vGravity, result, 31);
        ElementAction gradient = this.backgroundGradient;
        // The gradient hash is added last without a further multiply. A null gradient adds 0.
        return result + (gradient == null ? 0 : gradient.hashCode());
    }

    @Override
    public final String toString() {
        return "SpaceViewModel(baseData=" + baseData + ", height=" + height + ", width=" + width
                + ", hGravity=" + hGravity + ", vGravity=" + vGravity
                + ", backgroundGradient=" + backgroundGradient + ")";
    }

    /**
     * Tertiary is the horizontal gravity.
     */
    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    public final BaseData baseData;

    public final int height;

    public final VerticalGravity vGravity;

    public final int width;

    public final ElementAction backgroundGradient;

    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    public final HorizontalGravity hGravity;

}
