/*
 * Immutable description of one button: its layout box (base data, padding, size, horizontal and
 * vertical gravity), its look (colors, caption, corners, border, text, image), the fields it
 * requires, an enabled flag and a click handler. Layout parts reach generic callers through
 * SizedElement and ObservableProvider, whose accessor names map onto specific fields rather than
 * matching them. equals, hashCode and toString each cover all twenty-one fields, so two instances
 * built from the same values compare equal and can serve as keys in hashed collections.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonViewModel implements SizedElement, ObservableProvider {
    /**
     * May be null; exposed as getSecondary.
     */
    public final BaseData baseData;
    public final String borderColor;
    public final int borderSize;
    public final String caption;
    public final String color;
    public final String disabledColor;
    public final int height;
    public final String image;
    public final int imageHeight;
    public final int imageWidth;
    public final boolean isEnable;
    /**
     * Click handler; may be null and is compared through its own equals.
     */
    public final ActionHandler onButtonClick;
    /**
     * May be null; exposed as getObservable.
     */
    public final Padding padding;
    /**
     * Never null, because the constructor rejects a null list, so hashCode hands it to HashUtils
     * without a null branch.
     */
    public final List requiredFields;
    public final RoundCornersDp roundCornersInDp;
    public final String textColor;
    public final int textPadding;
    public final int textSize;
    public final int width;
    /**
     * Required non-null, as is vGravity; exposed as getTertiary.
     */
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;

    /**
     * Only hGravity, vGravity and requiredFields are checked; a null for any of them throws before
     * any field is set. Every other reference may be null, which equals and hashCode tolerate.
     */
    public ButtonViewModel(BaseData baseData, Padding padding, int width, int height, HorizontalGravity hGravity, VerticalGravity vGravity, String color, String disabledColor, String textColor, String caption, RoundCornersDp roundCornersInDp, String borderColor, int borderSize, int textPadding, int textSize, String image, int imageWidth, int imageHeight, List requiredFields, boolean isEnable, ActionHandler onButtonClick) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(requiredFields, "requiredFields");
        this.baseData = baseData;
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.color = color;
        this.disabledColor = disabledColor;
        this.textColor = textColor;
        this.caption = caption;
        this.roundCornersInDp = roundCornersInDp;
        this.borderColor = borderColor;
        this.borderSize = borderSize;
        this.textPadding = textPadding;
        this.textSize = textSize;
        this.image = image;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.requiredFields = requiredFields;
        this.isEnable = isEnable;
        this.onButtonClick = onButtonClick;
    }

    /**
     * Exposes baseData under the interface's getSecondary name.
     */
    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    /**
     * getObservable yields the padding field directly.
     */
    @Override
    public final Padding getObservable() {
        return this.padding;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * Tertiary is the horizontal gravity, while primary, below, is the vertical one.
     */
    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    /**
     * Gravities and primitives are compared with ==, other references with Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise defers to equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonViewModel)) {
            return false;
        }
        ButtonViewModel buttonViewModel = (ButtonViewModel) obj;
        return Intrinsics.areEqual(this.baseData, buttonViewModel.baseData) && Intrinsics.areEqual(this.padding, buttonViewModel.padding) && this.width == buttonViewModel.width && this.height == buttonViewModel.height && this.hGravity == buttonViewModel.hGravity && this.vGravity == buttonViewModel.vGravity && Intrinsics.areEqual(this.color, buttonViewModel.color) && Intrinsics.areEqual(this.disabledColor, buttonViewModel.disabledColor) && Intrinsics.areEqual(this.textColor, buttonViewModel.textColor) && Intrinsics.areEqual(this.caption, buttonViewModel.caption) && Intrinsics.areEqual(this.roundCornersInDp, buttonViewModel.roundCornersInDp) && Intrinsics.areEqual(this.borderColor, buttonViewModel.borderColor) && this.borderSize == buttonViewModel.borderSize && this.textPadding == buttonViewModel.textPadding && this.textSize == buttonViewModel.textSize && Intrinsics.areEqual(this.image, buttonViewModel.image) && this.imageWidth == buttonViewModel.imageWidth && this.imageHeight == buttonViewModel.imageHeight && Intrinsics.areEqual(this.requiredFields, buttonViewModel.requiredFields) && this.isEnable == buttonViewModel.isEnable && Intrinsics.areEqual(this.onButtonClick, buttonViewModel.onButtonClick);
    }

    /**
     * A 31-multiplier fold over the fields in the same order as equals, with int overflow wrapping
     * silently. Example: null baseData and padding, width 100, height 40 give
     * ((0*31+0)*31+100)*31+40 = 3140, then times 31 = 97340 before the gravities are folded in.
     */
    public final int hashCode() {
        int result = ((((this.baseData == null ? 0 : this.baseData.hashCode()) * 31 + (this.padding == null ? 0 : this.padding.hashCode())) * 31 + this.width) * 31 + this.height) * 31;
        // The gravities, textColor, caption and requiredFields are folded through HashUtils
        // helpers, which receive the running result and the multiplier 31.
        result = HashUtils.combineHorizontalGravity(this.hGravity, result, 31);
        result = HashUtils.combineAlignment(this.vGravity, result, 31);
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result = (result + (this.disabledColor == null ? 0 : this.disabledColor.hashCode())) * 31;
        result = HashUtils.combineString(this.textColor, result, 31);
        result = HashUtils.combineString(this.caption, result, 31);
        // A null baseData or roundCornersInDp contributes 0, matching the null handling in equals.
        result = ((this.roundCornersInDp == null ? 0 : this.roundCornersInDp.hashCode()) + result) * 31;
        result = ((((result + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31 + this.borderSize) * 31 + this.textPadding) * 31 + this.textSize) * 31;
        result = HashUtils.combineList((((result + (this.image == null ? 0 : this.image.hashCode())) * 31 + this.imageWidth) * 31 + this.imageHeight) * 31, 31, this.requiredFields);
        // A true isEnable adds 1, false adds 0, before the last multiply.
        result = (result + (this.isEnable ? 1 : 0)) * 31;
        // onButtonClick is added with no trailing multiply, closing the fold.
        return result + (this.onButtonClick == null ? 0 : this.onButtonClick.hashCode());
    }

    /**
     * Produces ButtonViewModel(baseData=..., padding=..., ...) with fields in constructor order;
     * null references print as null through StringBuilder.append.
     */
    public final String toString() {
        int height = this.height;
        int width = this.width;
        Padding padding = this.padding;
        BaseData baseData = this.baseData;
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonViewModel(baseData=");
        sb.append(baseData);
        sb.append(", padding=");
        sb.append(padding);
        sb.append(", width=");
        sb.append(width);
        sb.append(", height=");
        sb.append(height);
        sb.append(", hGravity=");
        sb.append(this.hGravity);
        sb.append(", vGravity=");
        sb.append(this.vGravity);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", disabledColor=");
        sb.append(this.disabledColor);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", roundCornersInDp=");
        sb.append(this.roundCornersInDp);
        sb.append(", borderColor=");
        sb.append(this.borderColor);
        sb.append(", borderSize=");
        sb.append(this.borderSize);
        sb.append(", textPadding=");
        sb.append(this.textPadding);
        sb.append(", textSize=");
        sb.append(this.textSize);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", imageWidth=");
        sb.append(this.imageWidth);
        sb.append(", imageHeight=");
        sb.append(this.imageHeight);
        sb.append(", requiredFields=");
        sb.append(this.requiredFields);
        sb.append(", isEnable=");
        sb.append(this.isEnable);
        sb.append(", onButtonClick=");
        sb.append(this.onButtonClick);
        sb.append(")");
        return sb.toString();
    }
}
