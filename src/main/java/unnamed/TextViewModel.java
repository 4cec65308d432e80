/*
 * Holds the display settings of a text element: layout data, padding, both gravities, the touch
 * flag and handler, caption, alignment, border, corner, line and sizing options, and click
 * settings. It exposes four of these fields through the provider getters. equals, hashCode and
 * toString each work over all sixteen fields, so two instances with the same values behave as the
 * same key.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewModel implements ObservableProvider, ComponentProvider {
    public final BaseData baseData;
    public final Padding padding;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean touched;
    public final ActionHandler onTouched;
    public final String alignment;
    public final String caption;
    public final boolean textIsSelectable;
    public final int cornerRadius;
    public final String borderColor;
    public final int borderWidth;
    public final int maxLines;
    public final Double lineHeightMultiplier;
    public final boolean autoSize;
    public final ClickSettings clickSettings;

    /**
     * Only the two gravities are null-checked here. hashCode calls hashCode on baseData and
     * onTouched directly, so those two must also be non-null before an instance is hashed.
     */
    public TextViewModel(BaseData baseData, Padding padding, HorizontalGravity hGravity, VerticalGravity vGravity, boolean touched, ActionHandler onTouched, String alignment, String caption, boolean textIsSelectable, int cornerRadius, String borderColor, int borderWidth, int maxLines, Double lineHeightMultiplier, boolean autoSize, ClickSettings clickSettings) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.padding = padding;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.touched = touched;
        this.onTouched = onTouched;
        this.alignment = alignment;
        this.caption = caption;
        this.textIsSelectable = textIsSelectable;
        this.cornerRadius = cornerRadius;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.maxLines = maxLines;
        this.lineHeightMultiplier = lineHeightMultiplier;
        this.autoSize = autoSize;
        this.clickSettings = clickSettings;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final Padding getObservable() {
        return this.padding;
    }

    /**
     * The BaseData returned here supplies the key that UpdateUiElementAction uses to find a cached
     * item holder.
     */
    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    /**
     * The gravities are compared by reference and the primitives by value. Every other field goes
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals, so
     * equal Double multipliers match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextViewModel)) {
            return false;
        }
        TextViewModel textViewModel = (TextViewModel) obj;
        if (!Intrinsics.areEqual(this.baseData, textViewModel.baseData) || !Intrinsics.areEqual(this.padding, textViewModel.padding) || this.hGravity != textViewModel.hGravity || this.vGravity != textViewModel.vGravity || this.touched != textViewModel.touched || !Intrinsics.areEqual(this.onTouched, textViewModel.onTouched) || !Intrinsics.areEqual(this.alignment, textViewModel.alignment) || !Intrinsics.areEqual(this.caption, textViewModel.caption) || this.textIsSelectable != textViewModel.textIsSelectable || this.cornerRadius != textViewModel.cornerRadius || !Intrinsics.areEqual(this.borderColor, textViewModel.borderColor) || this.borderWidth != textViewModel.borderWidth || this.maxLines != textViewModel.maxLines || !Intrinsics.areEqual(this.lineHeightMultiplier, textViewModel.lineHeightMultiplier) || this.autoSize != textViewModel.autoSize || !Intrinsics.areEqual(this.clickSettings, textViewModel.clickSettings)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31. A null field adds 0 and a
     * boolean adds 1 or 0, so touched true against false changes the running sum by 1 before the
     * next multiply. The HashUtils helpers fold in the gravities and the two strings with the same
     * multiplier. Because the same fields feed equals, equal instances produce equal hashes.
     */
    @Override
    public final int hashCode() {
        int hash = this.baseData.hashCode() * 31;
        Padding padding = this.padding;
        int withPadding = (hash + (padding == null ? 0 : padding.hashCode())) * 31;
        int withHGravity = HashUtils.accumulateHash(this.hGravity, withPadding, 31);
        int withVGravity = HashUtils.accumulateHashCode(this.vGravity, withHGravity, 31);
        int withTouched = (withVGravity + (this.touched ? 1 : 0)) * 31;
        int withOnTouched = (this.onTouched.hashCode() + withTouched) * 31;
        int withAlignment = HashUtils.accumulateStringHash(this.alignment, withOnTouched, 31);
        int withCaption = HashUtils.accumulateStringHash(this.caption, withAlignment, 31);
        int withCornerRadius = ((withCaption + (this.textIsSelectable ? 1 : 0)) * 31 + this.cornerRadius) * 31;
        String borderColor = this.borderColor;
        int withMaxLines = (((withCornerRadius + (borderColor == null ? 0 : borderColor.hashCode())) * 31 + this.borderWidth) * 31 + this.maxLines) * 31;
        Double lineHeightMultiplier = this.lineHeightMultiplier;
        int withLineHeight = (withMaxLines + (lineHeightMultiplier == null ? 0 : lineHeightMultiplier.hashCode())) * 31;
        int withAutoSize = (withLineHeight + (this.autoSize ? 1 : 0)) * 31;
        ClickSettings clickSettings = this.clickSettings;
        return withAutoSize + (clickSettings != null ? clickSettings.hashCode() : 0);
    }

    /**
     * Lists all sixteen fields in declaration order, printing null fields as "null".
     */
    @Override
    public final String toString() {
        return "TextViewModel(baseData=" + this.baseData + ", padding=" + this.padding + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", touched=" + this.touched + ", onTouched=" + this.onTouched + ", alignment=" + this.alignment + ", caption=" + this.caption + ", textIsSelectable=" + this.textIsSelectable + ", cornerRadius=" + this.cornerRadius + ", borderColor=" + this.borderColor + ", borderWidth=" + this.borderWidth + ", maxLines=" + this.maxLines + ", lineHeightMultiplier=" + this.lineHeightMultiplier + ", autoSize=" + this.autoSize + ", clickSettings=" + this.clickSettings + ")";
    }
}
