/*
 * Immutable value object describing a horizontally scrolling container: layout gravities, child
 * elements, the focused item, snapping settings, scroll feedback flags and three action handlers.
 * The constructor null-checks only the gravities and the element list. equals compares every
 * field, and hashCode mixes them with the multiply-by-31 pattern. Width and height are fixed at
 * match_parent (-1) and wrap_content (-2) and enter the hash only as constants. The TabContent
 * getters map vertical gravity to primary, base data to secondary and horizontal gravity to
 * tertiary.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollContainerViewModel implements SizedElement, TabContent {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    /**
     * Stored as given, with no range check against elements.
     */
    public final int focusedItemIndex;
    public final List elements;
    public final SnapAlignment snap;
    public final boolean focusBeforeAction;
    public final boolean vibrateOnScroll;
    public final boolean ignoreSnapOnEdges;
    public final int snapMargin;
    public final ActionHandler onFocusedItemChanged;
    public final ActionHandler onScrollStarted;
    public final ActionHandler onScrollStopped;

    /**
     * Intrinsics.checkNotNull throws on a null hGravity, vGravity or elements before any field is
     * assigned; the other arguments are not checked.
     */
    public HorizontalScrollContainerViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity,
            int focusedItemIndex, List elements, SnapAlignment snap, boolean focusBeforeAction,
            boolean vibrateOnScroll, boolean ignoreSnapOnEdges, int snapMargin,
            ActionHandler onFocusedItemChanged, ActionHandler onScrollStarted, ActionHandler onScrollStopped) {
        Intrinsics.checkNotNull(hGravity, "hGravity");
        Intrinsics.checkNotNull(vGravity, "vGravity");
        Intrinsics.checkNotNull(elements, "elements");
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.focusedItemIndex = focusedItemIndex;
        this.elements = elements;
        this.snap = snap;
        this.focusBeforeAction = focusBeforeAction;
        this.vibrateOnScroll = vibrateOnScroll;
        this.ignoreSnapOnEdges = ignoreSnapOnEdges;
        this.snapMargin = snapMargin;
        this.onFocusedItemChanged = onFocusedItemChanged;
        this.onScrollStarted = onScrollStarted;
        this.onScrollStopped = onScrollStopped;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public final BaseData getSecondary() {
        return baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalScrollContainerViewModel)) {
            return false;
        }
        HorizontalScrollContainerViewModel other = (HorizontalScrollContainerViewModel) o;
        BaseData otherBaseData = other.baseData;
        if (!Intrinsics.areEqual(this.baseData, otherBaseData)) {
            return false;
        }
        if (hGravity != other.hGravity) {
            return false;
        }
        if (vGravity != other.vGravity) {
            return false;
        }
        if (focusedItemIndex != other.focusedItemIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(elements, other.elements)) {
            return false;
        }
        if (snap != other.snap) {
            return false;
        }
        if (focusBeforeAction != other.focusBeforeAction) {
            return false;
        }
        if (vibrateOnScroll != other.vibrateOnScroll) {
            return false;
        }
        if (ignoreSnapOnEdges != other.ignoreSnapOnEdges) {
            return false;
        }
        if (snapMargin != other.snapMargin) {
            return false;
        }
        if (!Intrinsics.areEqual(onFocusedItemChanged, other.onFocusedItemChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(onScrollStarted, other.onScrollStarted)) {
            return false;
        }
        if (!Intrinsics.areEqual(onScrollStopped, other.onScrollStopped)) {
            return false;
        }
        return true;
    }

    // wrap_content
    @Override
    public final int getHeight() {
        // This -2 matches the constant folded into hashCode and the height printed by toString.
        return -2;
    }

    // match_parent
    @Override
    public final int getWidth() {
        return -1;
    }

    @Override
    public final int hashCode() {
        // Starts from baseData's hash and folds in the fixed width -1 and height -2. For example,
        // a baseData hash of 1 gives ((1*31-1)*31-2)*31 = 928*31 = 28768.
        int result = ((baseData.hashCode() * 31 - 1) * 31 - 2) * 31;
        int hGravityHash = HashUtils.combine(this.hGravity, result, 31);
        int elementsHash = HashUtils.combineList(
                (HashUtils.combineAlignment(this.vGravity, hGravityHash, 31) + focusedItemIndex) * 31, 31, elements);
        SnapAlignment snap = this.snap;
        // A null snap contributes 0.
        int snapHash = (elementsHash + (snap == null ? 0 : snap.hashCode())) * 31;
        int focusBefore = this.focusBeforeAction ? 1 : 0;
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31; the same
        // holds for the two flags that follow.
        int focusHash = (snapHash + (focusBefore != 0 ? 1 : focusBefore)) * 31;
        int vibrate = this.vibrateOnScroll ? 1 : 0;
        int vibrateHash = (focusHash + (vibrate != 0 ? 1 : vibrate)) * 31;
        int ignoreSnap = this.ignoreSnapOnEdges ? 1 : 0;
        int marginHash = ((vibrateHash + (ignoreSnap == 0 ? ignoreSnap : 1)) * 31 + snapMargin) * 31;
        int focusedChangedHash = (onFocusedItemChanged.hashCode() + marginHash) * 31;
        int scrollStartedHash = (onScrollStarted.hashCode() + focusedChangedHash) * 31;
        return onScrollStopped.hashCode() + scrollStartedHash;
    }

    @Override
    public final String toString() {
        // Width and height are printed as literal constants matching getWidth and getHeight.
        return "HorizontalScrollContainerViewModel(baseData=" + baseData + ", width=-1, height=-2, hGravity=" + hGravity
                + ", vGravity=" + vGravity + ", focusedItemIndex=" + focusedItemIndex + ", elements=" + elements
                + ", snap=" + snap + ", focusBeforeAction=" + focusBeforeAction + ", vibrateOnScroll="
                + vibrateOnScroll + ", ignoreSnapOnEdges=" + ignoreSnapOnEdges + ", snapMargin=" + snapMargin
                + ", onFocusedItemChanged=" + onFocusedItemChanged + ", onScrollStarted=" + onScrollStarted
                + ", onScrollStopped=" + onScrollStopped + ")";
    }
}
