/*
 * Holds the immutable settings of a framed container: size, gravity, padding, border, corners,
 * shadow, background image or gradient, child elements, touch and click handling, and blur. The
 * constructor rejects null for the two gravities, the token list and the scale type, then stores
 * every argument as given. Layout code reads base data, padding, gravities and size through the
 * overridden interface getters. equals, hashCode and toString cover all twenty-two fields in
 * declaration order, so instances behave as values.
 */
package unnamed;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;

public final class FrameContainerViewModel implements LayoutAttributes, SizedElement, ObservableProvider, ComponentProvider {
    public final BaseData baseData;
    public final Padding padding;
    public final int width;
    public final int height;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean sticky;
    public final boolean touched;
    public final ActionHandler onTouched;
    public final String borderColor;
    public final Integer borderWidth;
    public final RoundCornersDp roundCornersInDp;
    public final Integer shadowRadius;
    public final String backgroundImage;
    public final Boolean backgroundImageAuth;
    /**
     * Equality on this list goes through areEqual and so through List.equals, which compares
     * contents rather than identity.
     */
    public final List backgroundImageAuthTokens;
    public final ImageView.ScaleType backgroundImageScaleType;
    public final ElementAction backgroundGradient;
    /**
     * Declared as List but filled from the constructor's ArrayList parameter; it may be null, and
     * both equals and hashCode allow that.
     */
    public final List elements;
    public final ActionHandler onClickAction;
    public final ClickSettings clickSettings;
    public final boolean blur;

    /**
     * Only the four parameters checked below are guarded against null. Every other reference
     * argument is stored without a check, including the ones that hashCode later calls methods on.
     */
    public FrameContainerViewModel(BaseData baseData, Padding padding, int width, int height, HorizontalGravity hGravity, VerticalGravity vGravity, boolean sticky, boolean touched, ActionHandler onTouched, String borderColor, Integer borderWidth, RoundCornersDp roundCornersInDp, Integer shadowRadius, String backgroundImage, Boolean backgroundImageAuth, List backgroundImageAuthTokens, ImageView.ScaleType backgroundImageScaleType, ElementAction backgroundGradient, ArrayList elements, ActionHandler onClickAction, ClickSettings clickSettings, boolean blur) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(backgroundImageAuthTokens, "backgroundImageAuthTokens");
        Intrinsics.checkNotNullParameter(backgroundImageScaleType, "backgroundImageScaleType");
        this.baseData = baseData;
        this.padding = padding;
        this.width = width;
        this.height = height;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.sticky = sticky;
        this.touched = touched;
        this.onTouched = onTouched;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.roundCornersInDp = roundCornersInDp;
        this.shadowRadius = shadowRadius;
        this.backgroundImage = backgroundImage;
        this.backgroundImageAuth = backgroundImageAuth;
        this.backgroundImageAuthTokens = backgroundImageAuthTokens;
        this.backgroundImageScaleType = backgroundImageScaleType;
        this.backgroundGradient = backgroundGradient;
        this.elements = elements;
        this.onClickAction = onClickAction;
        this.clickSettings = clickSettings;
        this.blur = blur;
    }

    /**
     * getPrimary returns the vertical gravity and getTertiary the horizontal one, so callers
     * reading by role must not swap them.
     */
    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final boolean isSticky() {
        return this.sticky;
    }

    /**
     * The observable accessor hands out the padding, which may be null.
     */
    @Override
    public final Padding getObservable() {
        return this.padding;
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameContainerViewModel)) {
            return false;
        }
        FrameContainerViewModel other2 = (FrameContainerViewModel) other;
        // Gravities and the scale type compare by identity, ints and booleans by ==, and every
        // other field through the null-safe areEqual, so two frames are equal only when all
        // twenty-two fields match.
        return Intrinsics.areEqual(this.baseData, other2.baseData) && Intrinsics.areEqual(this.padding, other2.padding) && this.width == other2.width && this.height == other2.height && this.hGravity == other2.hGravity && this.vGravity == other2.vGravity && this.sticky == other2.sticky && this.touched == other2.touched && Intrinsics.areEqual(this.onTouched, other2.onTouched) && Intrinsics.areEqual(this.borderColor, other2.borderColor) && Intrinsics.areEqual(this.borderWidth, other2.borderWidth) && Intrinsics.areEqual(this.roundCornersInDp, other2.roundCornersInDp) && Intrinsics.areEqual(this.shadowRadius, other2.shadowRadius) && Intrinsics.areEqual(this.backgroundImage, other2.backgroundImage) && Intrinsics.areEqual(this.backgroundImageAuth, other2.backgroundImageAuth) && Intrinsics.areEqual(this.backgroundImageAuthTokens, other2.backgroundImageAuthTokens) && this.backgroundImageScaleType == other2.backgroundImageScaleType && Intrinsics.areEqual(this.backgroundGradient, other2.backgroundGradient) && Intrinsics.areEqual(this.elements, other2.elements) && Intrinsics.areEqual(this.onClickAction, other2.onClickAction) && Intrinsics.areEqual(this.clickSettings, other2.clickSettings) && this.blur == other2.blur;
    }



    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode directly on baseData, onTouched and roundCornersInDp, so those
        // three must be non-null before hashing; nullable fields contribute 0 instead.
        int iHashCode = this.baseData.hashCode() * 31;
        Padding padding = this.padding;
        // With baseData hashing to 1, padding null, width 2 and height 3, this gives ((31·31 +
        // 2)·31 + 3)·31 = 925536.
        int iHashCode2 = (((iHashCode + (padding == null ? 0 : padding.hashCode())) * 31 + this.width) * 31 + this.height) * 31;
        // The horizontal gravity is folded in first and the vertical gravity second, through
        // HashUtils helpers using the same multiplier 31, matching the order used in equals.
        int iHashCode3 = HashUtils.mixHash(this.vGravity, HashUtils.combineHash(this.hGravity, iHashCode2, 31), 31);
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31.
        int iHashCode4 = (((iHashCode3 + (this.sticky ? 1 : 0)) * 31 + (this.touched ? 1 : 0)) * 31 + this.onTouched.hashCode()) * 31;
        int iHashCode5 = (iHashCode4 + (this.borderColor == null ? 0 : this.borderColor.hashCode())) * 31;
        Integer num = this.borderWidth;
        int iHashCode6 = ((iHashCode5 + (num == null ? 0 : num.hashCode())) * 31 + this.roundCornersInDp.hashCode()) * 31;
        Integer num2 = this.shadowRadius;
        int iHashCode7 = ((iHashCode6 + (num2 == null ? 0 : num2.hashCode())) * 31 + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode())) * 31;
        Boolean bool = this.backgroundImageAuth;
        // The token list is folded in through a HashUtils helper. Its result is the base to which
        // the scale type's hash is added.
        int iB = HashUtils.combineListHash((iHashCode7 + (bool == null ? 0 : bool.hashCode())) * 31, 31, this.backgroundImageAuthTokens);
        int iHashCode8 = (this.backgroundImageScaleType.hashCode() + iB) * 31;
        ElementAction elementAction = this.backgroundGradient;
        int iHashCode9 = ((iHashCode8 + (elementAction == null ? 0 : elementAction.hashCode())) * 31 + (this.elements == null ? 0 : this.elements.hashCode())) * 31;
        ActionHandler actionHandler = this.onClickAction;
        int iHashCode10 = (iHashCode9 + (actionHandler == null ? 0 : actionHandler.hashCode())) * 31;
        ClickSettings clickSettings = this.clickSettings;
        // blur is added last as 1 or 0, with no further multiply after it.
        return (iHashCode10 + (clickSettings != null ? clickSettings.hashCode() : 0)) * 31 + (this.blur ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, and nested values print through their
        // own toString.
        return "FrameContainerViewModel(baseData=" + this.baseData + ", padding=" + this.padding + ", width=" + this.width + ", height=" + this.height + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", sticky=" + this.sticky + ", touched=" + this.touched + ", onTouched=" + this.onTouched + ", borderColor=" + this.borderColor + ", borderWidth=" + this.borderWidth + ", roundCornersInDp=" + this.roundCornersInDp + ", shadowRadius=" + this.shadowRadius + ", backgroundImage=" + this.backgroundImage + ", backgroundImageAuth=" + this.backgroundImageAuth + ", backgroundImageAuthTokens=" + this.backgroundImageAuthTokens + ", backgroundImageScaleType=" + this.backgroundImageScaleType + ", backgroundGradient=" + this.backgroundGradient + ", elements=" + this.elements + ", onClickAction=" + this.onClickAction + ", clickSettings=" + this.clickSettings + ", blur=" + this.blur + ")";
    }
}
