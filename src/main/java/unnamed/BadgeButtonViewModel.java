/*
 * Holds everything needed to draw a button with a badge: base data, horizontal and vertical
 * gravity, caption, icon, badge colours and caption, text padding and a click handler. The
 * ComponentProvider getters expose three of these fields. Instances are immutable, and equals
 * compares all ten fields, so two models built from equal values count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeButtonViewModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final String caption;
    public final String icon;
    public final String badgeColor;
    public final String badgeTextColor;
    public final String badgeCaption;
    public final int textPadding;
    public final ActionHandler onButtonClick;

    public BadgeButtonViewModel(BaseData baseData, HorizontalGravity horizontalGravity, VerticalGravity vGravity, String caption, String icon, String badgeColor, String badgeTextColor, String badgeCaption, int textPadding, ActionHandler actionHandler) {
        // Only the two gravities are null-checked, and horizontalGravity is reported under the
        // field name hGravity; baseData, every String and the handler may be null.
        Intrinsics.checkNotNullParameter(horizontalGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.hGravity = horizontalGravity;
        this.vGravity = vGravity;
        this.caption = caption;
        this.icon = icon;
        this.badgeColor = badgeColor;
        this.badgeTextColor = badgeTextColor;
        this.badgeCaption = badgeCaption;
        this.textPadding = textPadding;
        this.onButtonClick = actionHandler;
    }

    /**
     * The provider order is fixed: primary is the vertical gravity, secondary the base data,
     * tertiary the horizontal gravity.
     */
    @Override // unnamed.ComponentProvider
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override // unnamed.ComponentProvider
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override // unnamed.ComponentProvider
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }

    /**
     * Reference fields are compared with Intrinsics.areEqual, which treats two nulls as equal; the
     * gravities and textPadding use plain != instead.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeButtonViewModel)) {
            return false;
        }
        BadgeButtonViewModel badgeButtonViewModel = (BadgeButtonViewModel) other;
        if (!Intrinsics.areEqual(this.baseData, badgeButtonViewModel.baseData)) {
            return false;
        }
        if (this.hGravity != badgeButtonViewModel.hGravity) {
            return false;
        }
        if (this.vGravity != badgeButtonViewModel.vGravity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, badgeButtonViewModel.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, badgeButtonViewModel.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeColor, badgeButtonViewModel.badgeColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeTextColor, badgeButtonViewModel.badgeTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeCaption, badgeButtonViewModel.badgeCaption)) {
            return false;
        }
        if (this.textPadding != badgeButtonViewModel.textPadding) {
            return false;
        }
        // The handler counts only through its own equals, so two handler objects that do not
        // define equality make otherwise identical models unequal.
        if (!Intrinsics.areEqual(this.onButtonClick, badgeButtonViewModel.onButtonClick)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // baseData is hashed with a null check. The strings and the handler hash to 0 when
        // null.
        int baseHash = (this.baseData == null ? 0 : this.baseData.hashCode()) * 31;
        // Each step multiplies the running total by 31 before adding the next field, with int
        // overflow wrapping silently.
        int hGravityHash = HashUtils.addHashCode(this.hGravity, baseHash, 31);
        int vGravityHash = HashUtils.addHashCodeOf(this.vGravity, hGravityHash, 31);
        String caption = this.caption;
        int hashCode = (vGravityHash + (caption == null ? 0 : caption.hashCode())) * 31;
        String icon = this.icon;
        int hashCode2 = (hashCode + (icon == null ? 0 : icon.hashCode())) * 31;
        String badgeColor = this.badgeColor;
        int hashCode3 = (hashCode2 + (badgeColor == null ? 0 : badgeColor.hashCode())) * 31;
        String badgeTextColor = this.badgeTextColor;
        int hashCode4 = (hashCode3 + (badgeTextColor == null ? 0 : badgeTextColor.hashCode())) * 31;
        String badgeCaption = this.badgeCaption;
        // textPadding goes in raw as an int. If the total after vGravity is V, every string and
        // the handler are null and textPadding is 2, the result is V*31^6 + 62.
        int hashCode5 = ((hashCode4 + (badgeCaption == null ? 0 : badgeCaption.hashCode())) * 31 + this.textPadding) * 31;
        ActionHandler actionHandler = this.onButtonClick;
        return hashCode5 + (actionHandler != null ? actionHandler.hashCode() : 0);
    }

    /**
     * Fields appear in declaration order, and null fields print as "null".
     */
    public final String toString() {
        return "BadgeButtonViewModel(baseData=" + this.baseData + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", caption=" + this.caption + ", icon=" + this.icon + ", badgeColor=" + this.badgeColor + ", badgeTextColor=" + this.badgeTextColor + ", badgeCaption=" + this.badgeCaption + ", textPadding=" + this.textPadding + ", onButtonClick=" + this.onButtonClick + ")";
    }
}
