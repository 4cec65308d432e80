/*
 * Immutable description of a tab strip: placement, style, items, colors, indicator height, scroll
 * mode and two action handlers. The first four fields are also exposed through the
 * ObservableProvider getters, whose names do not follow the fields. equals, hashCode and toString
 * cover all fourteen fields, so two models are equal when their values match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TabViewModel implements ObservableProvider {

    public final BaseData baseData;
    public final Padding padding;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final int itemIndex;
    public final TabStyle style;
    public final List items;
    public final ActionHandler onClickAction;
    public final String selectedItemColor;
    public final String selectedIndicatorColor;
    public final int selectedIndicatorHeight;
    public final boolean scrollable;
    public final List backgroundContainer;
    public final ActionHandler onTabSelectedItemsChanged;

    /**
     * Only hGravity, vGravity, style and backgroundContainer are checked for null and fail at
     * once; the other references may be null. The items list is taken as an ArrayList and stored
     * directly as a List.
     */
    public TabViewModel(final BaseData baseData, final Padding padding, final HorizontalGravity hGravity, final VerticalGravity vGravity, final int itemIndex, final TabStyle style, final ArrayList items, final ActionHandler onClickAction, final String selectedItemColor, final String selectedIndicatorColor, final int selectedIndicatorHeight, final boolean scrollable, final List backgroundContainer, final ActionHandler onTabSelectedItemsChanged) {
        Intrinsics.checkNotNullParameter(hGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(backgroundContainer, "backgroundContainer");
        this.baseData = baseData;
        this.padding = padding;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.itemIndex = itemIndex;
        this.style = style;
        this.items = items;
        this.onClickAction = onClickAction;
        this.selectedItemColor = selectedItemColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.selectedIndicatorHeight = selectedIndicatorHeight;
        this.scrollable = scrollable;
        this.backgroundContainer = backgroundContainer;
        this.onTabSelectedItemsChanged = onTabSelectedItemsChanged;
    }

    /**
     * getSecondary returns baseData; getObservable, getTertiary and getPrimary return padding,
     * hGravity and vGravity in that order.
     */
    @Override
    public final BaseData getSecondary() {
        return baseData;
    }

    @Override
    public final Padding getObservable() {
        return padding;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public final String toString() {
        return "TabViewModel(baseData=" + baseData + ", padding=" + padding + ", hGravity=" + hGravity + ", vGravity=" + vGravity + ", itemIndex=" + itemIndex + ", style=" + style + ", items=" + items + ", onClickAction=" + onClickAction + ", selectedItemColor=" + selectedItemColor + ", selectedIndicatorColor=" + selectedIndicatorColor + ", selectedIndicatorHeight=" + selectedIndicatorHeight + ", scrollable=" + scrollable + ", backgroundContainer=" + backgroundContainer + ", onTabSelectedItemsChanged=" + onTabSelectedItemsChanged + ")";
    }

    @Override
    public final int hashCode() {
        // style is hashed without a null check; baseData, padding, onClickAction and
        // onTabSelectedItemsChanged count as 0 when null.
        int result = (baseData != null ? baseData.hashCode() : 0) * 31;
        // Each field folds in as running result plus field hash, times 31; with baseData null and
        // a padding hash of 5, result becomes (0 * 31 + 5) * 31 = 155 here.
        result = (result + (padding != null ? padding.hashCode() : 0)) * 31;
        result = HashUtils.combineHash(hGravity, result, 31);
        result = (HashUtils.combineHash(vGravity, result, 31) + itemIndex) * 31;
        // items and backgroundContainer go through combineHash with the running result in a
        // different argument position than the other fields.
        result = HashUtils.combineHash((style.hashCode() + result) * 31, 31, items);
        result = (result + (onClickAction != null ? onClickAction.hashCode() : 0)) * 31;
        result = HashUtils.combineHash(selectedItemColor, result, 31);
        result = (HashUtils.combineHash(selectedIndicatorColor, result, 31) + selectedIndicatorHeight) * 31;
        // scrollable adds 1 when true and 0 when false before the next multiply by 31.
        int scrollableHash = scrollable ? 1 : 0;
        result = HashUtils.combineHash((result + scrollableHash) * 31, 31, backgroundContainer);
        // The last handler is added without a final multiply, so it shifts the hash by its own
        // value only.
        return (onTabSelectedItemsChanged != null ? onTabSelectedItemsChanged.hashCode() : 0) + result;
    }

    @Override
    public final boolean equals(final Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // TabViewModel with every field matching.
        if (this != obj) {
            if (obj instanceof TabViewModel) {
                TabViewModel other = (TabViewModel) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals; the
                // gravities and style are compared by reference with ==.
                if (Intrinsics.areEqual(baseData, other.baseData) && Intrinsics.areEqual(padding, other.padding) && hGravity == other.hGravity && vGravity == other.vGravity && itemIndex == other.itemIndex && style == other.style && Intrinsics.areEqual(items, other.items) && Intrinsics.areEqual(onClickAction, other.onClickAction) && Intrinsics.areEqual(selectedItemColor, other.selectedItemColor) && Intrinsics.areEqual(selectedIndicatorColor, other.selectedIndicatorColor) && selectedIndicatorHeight == other.selectedIndicatorHeight && scrollable == other.scrollable && Intrinsics.areEqual(backgroundContainer, other.backgroundContainer) && Intrinsics.areEqual(onTabSelectedItemsChanged, other.onTabSelectedItemsChanged)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
