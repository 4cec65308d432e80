/*
 * Immutable settings for one dynamic-form element: a data cell, background, size, visibility,
 * gravity and alignment, text, child elements, a footer and click handling. The interface getters
 * hand out some of these fields under generic names. equals and hashCode both cover all 24 fields
 * in declaration order, so two instances match only when every value matches, while toString
 * prints only the cell id.
 */
package unnamed;

import android.widget.ImageView;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.ClickSettings;
import kotlin.jvm.internal.Intrinsics;

public final class FormElementSettings implements SizedElement, LayoutAttributes, ObservableProvider, ComponentProvider {
    /**
     * Nullable; equals and hashCode guard for null, and toString reads its id when present.
     */
    public final BaseData cellData;
    public final Padding background;
    /**
     * width and height are stored without any range check and returned unchanged by getWidth and
     * getHeight.
     */
    public final int width;
    public final int height;
    /**
     * Exposed through isSticky.
     */
    public final boolean visible;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final boolean wrapContent;
    /**
     * Nullable; compared with Intrinsics.areEqual, so two nulls count as equal.
     */
    public final ActionHandler colorScheme;
    public final HorizontalAlignment hAlignment;
    public final VerticalPosition vAlignment;
    public final String name;
    /**
     * Boxed and nullable, so equals treats null and false as different values.
     */
    public final Boolean required;
    /**
     * Checked non-null in the constructor; compared by List.equals contents and hashed through
     * HashUtils.addListHash.
     */
    public final List backgroundImageAuthTokens;
    public final ImageView.ScaleType backgroundImageScaleType;
    public final ElementAction spacing;
    public final String description;
    /**
     * Nullable Integer compared by value through areEqual, not by reference; the same holds for
     * sortOrder.
     */
    public final Integer maxLines;
    public final RoundCornersDp style;
    public final Integer sortOrder;
    /**
     * Child elements; required non-null, compared by contents and hashed as a list.
     */
    public final List elements;
    public final ActionHandler footer;
    public final ClickSettings clickSettings;
    /**
     * Last field in both equals and hashCode.
     */
    public final boolean interactive;

    /**
     * Only the seven parameters checked below must be non-null; Intrinsics throws with the
     * parameter's name before any field is assigned. The lists are stored as given, so later
     * changes by the caller show through here and alter equals and hashCode.
     */
    public FormElementSettings(BaseData cellData, Padding background, int width, int height, boolean visible, HorizontalGravity hGravity, VerticalGravity vGravity, boolean wrapContent, ActionHandler colorScheme, HorizontalAlignment hAlignment, VerticalPosition vAlignment, String name, Boolean required, List backgroundImageAuthTokens, ImageView.ScaleType backgroundImageScaleType, ElementAction spacing, String description, Integer maxLines, RoundCornersDp style, Integer sortOrder, List elements, ActionHandler footer, ClickSettings clickSettings, boolean interactive) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(hAlignment, "hAlignment");
        Intrinsics.checkNotNullParameter(vAlignment, "vAlignment");
        Intrinsics.checkNotNullParameter(backgroundImageAuthTokens, "backgroundImageAuthTokens");
        Intrinsics.checkNotNullParameter(backgroundImageScaleType, "backgroundImageScaleType");
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.cellData = cellData;
        this.background = background;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.wrapContent = wrapContent;
        this.colorScheme = colorScheme;
        this.hAlignment = hAlignment;
        this.vAlignment = vAlignment;
        this.name = name;
        this.required = required;
        this.backgroundImageAuthTokens = backgroundImageAuthTokens;
        this.backgroundImageScaleType = backgroundImageScaleType;
        this.spacing = spacing;
        this.description = description;
        this.maxLines = maxLines;
        this.style = style;
        this.sortOrder = sortOrder;
        this.elements = elements;
        this.footer = footer;
        this.clickSettings = clickSettings;
        this.interactive = interactive;
    }

    /**
     * Returns the vertical gravity under a generic name.
     */
    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    /**
     * Returns the visible flag; there is no separate sticky field.
     */
    @Override
    public final boolean isSticky() {
        return this.visible;
    }

    /**
     * Returns the background Padding, which may be null.
     */
    @Override
    public final Padding getObservable() {
        return this.background;
    }

    /**
     * Returns cellData, which may be null.
     */
    @Override
    public final BaseData getSecondary() {
        return this.cellData;
    }

    /**
     * Returns the horizontal gravity under a generic name.
     */
    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    @Override
    public final boolean equals(Object other) {
        // The first mismatch returns false. Primitive, gravity, alignment and scale-type fields
        // are compared with ==, and the other objects with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise calls equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FormElementSettings)) {
            return false;
        }
        FormElementSettings that = (FormElementSettings) other;
        BaseData baseData = that.cellData;
        if (!Intrinsics.areEqual(this.cellData, baseData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (this.visible != that.visible) {
            return false;
        }
        // Compared by reference with ==, not equals.
        if (this.hGravity != that.hGravity) {
            return false;
        }
        if (this.vGravity != that.vGravity) {
            return false;
        }
        if (this.wrapContent != that.wrapContent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorScheme, that.colorScheme)) {
            return false;
        }
        if (this.hAlignment != that.hAlignment) {
            return false;
        }
        if (this.vAlignment != that.vAlignment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.required, that.required)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundImageAuthTokens, that.backgroundImageAuthTokens)) {
            return false;
        }
        if (this.backgroundImageScaleType != that.backgroundImageScaleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spacing, that.spacing)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxLines, that.maxLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, that.style)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortOrder, that.sortOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elements, that.elements)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.footer, that.footer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickSettings, that.clickSettings)) {
            return false;
        }
        return this.interactive == that.interactive;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    /**
     * Uses the usual 31-multiplier chain. Int overflow wraps silently, null fields add 0 and
     * booleans add 1 or 0. cellData, colorScheme and style may be null as well.
     */
    @Override
    public final int hashCode() {
        // Example: cellData null and background null give 0; width 100 then makes (0 + 100) * 31 =
        // 3100; height 50 makes 3150 * 31 = 97650; visible true gives (97650 + 1) * 31 = 3027181.
        int hashCode = (this.cellData == null ? 0 : this.cellData.hashCode()) * 31;
        Padding padding = this.background;
        int c = (((((hashCode + (padding == null ? 0 : padding.hashCode())) * 31) + this.width) * 31) + this.height) * 31;
        int visibleHash = (c + (this.visible ? 1 : 0)) * 31;
        // The gravity hashes are folded in through HashUtils.accumulateHash, which takes the
        // running value and 31.
        int hGravityHash = HashUtils.accumulateHash(this.hGravity, visibleHash, 31);
        int vGravityHash = HashUtils.accumulateHash(this.vGravity, hGravityHash, 31);
        int result = (vGravityHash + (this.wrapContent ? 1 : 0)) * 31;
        result = ((this.colorScheme == null ? 0 : this.colorScheme.hashCode()) + result) * 31;
        // hAlignment, vAlignment and backgroundImageScaleType are called without a null guard,
        // relying on the constructor's checks.
        result = (this.hAlignment.hashCode() + result) * 31;
        result = (this.vAlignment.hashCode() + result) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        // The list fields go through HashUtils.addListHash after the preceding field has been
        // added and multiplied by 31.
        result = HashUtils.addListHash((result + (this.required == null ? 0 : this.required.hashCode())) * 31, 31, this.backgroundImageAuthTokens);
        result = (this.backgroundImageScaleType.hashCode() + result) * 31;
        result = (result + (this.spacing == null ? 0 : this.spacing.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.maxLines == null ? 0 : this.maxLines.hashCode())) * 31;
        result = ((this.style == null ? 0 : this.style.hashCode()) + result) * 31;
        result = HashUtils.addListHash((result + (this.sortOrder == null ? 0 : this.sortOrder.hashCode())) * 31, 31, this.elements);
        result = (result + (this.footer == null ? 0 : this.footer.hashCode())) * 31;
        result = (result + (this.clickSettings == null ? 0 : this.clickSettings.hashCode())) * 31;
        // The last field adds 0 or 1 with no final multiply.
        return result + (this.interactive ? 1 : 0);
    }

    /**
     * Prints only the prefix "HC_" with cellData.id, so objects that are not equal can print the
     * same text. A null cellData prints as "HC_null".
     */
    @Override
    public final String toString() {
        if (this.cellData == null) {
            return "HC_null";
        }
        return HashUtils.concat("HC_", this.cellData.id);
    }
}
