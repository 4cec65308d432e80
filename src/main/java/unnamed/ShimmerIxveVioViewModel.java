/*
 * Holds the eight values for one shimmer component: base data, horizontal and vertical gravity,
 * size, an image string and two color strings. The ComponentProvider getters expose only vGravity,
 * baseData and hGravity, as primary, secondary and tertiary. equals, hashCode and toString cover
 * all eight fields in the same order, so two instances with equal fields are interchangeable as
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerIxveVioViewModel implements
        ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final int width;
    public final int height;
    public final String image;
    public final String baseColor;
    public final String highlightColor;

    /**
     * Only the two gravities are null-checked; baseData, image and both colors are stored as
     * given.
     */
    public ShimmerIxveVioViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, int width, int height, String image, String baseColor, String highlightColor) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.width = width;
        this.height = height;
        this.image = image;
        this.baseColor = baseColor;
        this.highlightColor = highlightColor;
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

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShimmerIxveVioViewModel)) {
            return false;
        }
        ShimmerIxveVioViewModel shimmerIxveVioViewModel = (ShimmerIxveVioViewModel) object;
        // Nullable fields go through Intrinsics.areEqual, so two nulls compare equal.
        if (!Intrinsics.areEqual(this.baseData, shimmerIxveVioViewModel.baseData)) {
            return false;
        }
        // Gravities are enum constants, so identity comparison is enough.
        if (this.hGravity != shimmerIxveVioViewModel.hGravity) {
            return false;
        }
        if (this.vGravity != shimmerIxveVioViewModel.vGravity) {
            return false;
        }
        if (this.width != shimmerIxveVioViewModel.width) {
            return false;
        }
        if (this.height != shimmerIxveVioViewModel.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, shimmerIxveVioViewModel.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseColor, shimmerIxveVioViewModel.baseColor)) {
            return false;
        }
        return Intrinsics.areEqual(this.highlightColor, shimmerIxveVioViewModel.highlightColor);
    }

    @Override
    public final int hashCode() {
        int hash = this.baseData.hashCode();
        // Mixes each field in the same order as equals, passing the running hash and the
        // multiplier 31 to the HashUtils helpers.
        int mixed = HashUtils.combineGravityHash(this.hGravity, hash * 31, 31);
        hash = (HashUtils.combineAlignmentHash(this.vGravity, mixed, 31) + this.width) * 31 + this.height;
        Object object = this.image;
        // A null image contributes 0.
        mixed = object == null ? 0 : object.hashCode();
        mixed = (hash * 31 + mixed) * 31;
        mixed = HashUtils.combineStringHash(this.baseColor, mixed, 31);
        object = this.highlightColor;
        // A null highlightColor also contributes 0, added last without a further multiply.
        return mixed + (object == null ? 0 : object.hashCode());
    }

    @Override
    public final String toString() {
        // The output lists all eight fields, including nulls as printed by StringBuilder.
        StringBuilder stringBuilder = new StringBuilder("ShimmerIxveVioViewModel(baseData=");
        stringBuilder.append(this.baseData);
        stringBuilder.append(", hGravity=");
        stringBuilder.append(this.hGravity);
        stringBuilder.append(", vGravity=");
        stringBuilder.append(this.vGravity);
        stringBuilder.append(", width=");
        stringBuilder.append(this.width);
        stringBuilder.append(", height=");
        stringBuilder.append(this.height);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", baseColor=");
        stringBuilder.append(this.baseColor);
        stringBuilder.append(", highlightColor=");
        stringBuilder.append(this.highlightColor);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
