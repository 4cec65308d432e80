/*
 * Holds the data of a radio selector component: base data, two gravities, the items with an
 * optional selected index, a label and two handlers. getPrimary, getSecondary and getTertiary
 * expose vGravity, baseData and hGravity through ComponentProvider. equals, hashCode and toString
 * each cover all eight fields. A new field must be added to all three together, so that equal
 * models keep equal hashes.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RadioSelectorViewModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final Integer itemIndex;
    public final List items;
    public final String label;
    public final ActionHandler onRadioClick;
    public final Function1 onSelectedItemChanged;
    public final VerticalGravity vGravity;

    public RadioSelectorViewModel(BaseData baseData, HorizontalGravity horizontalGravity, VerticalGravity vGravity, Integer num, List list, String str, ActionHandler actionHandler, Function1 selectionChangeHandler) {
        // Only the two gravities are null-checked. itemIndex, items, label and onRadioClick are
        // treated as nullable by equals and hashCode.
        Intrinsics.checkNotNullParameter(horizontalGravity, "hGravity");
        Intrinsics.checkNotNullParameter(vGravity, "vGravity");
        this.baseData = baseData;
        this.hGravity = horizontalGravity;
        this.vGravity = vGravity;
        this.itemIndex = num;
        this.items = list;
        this.label = str;
        this.onRadioClick = actionHandler;
        this.onSelectedItemChanged = selectionChangeHandler;
    }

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
     * Handlers are compared with their own equals through Intrinsics.areEqual, so two models
     * holding different handler instances are unequal unless those handlers define equality.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadioSelectorViewModel)) {
            return false;
        }
        RadioSelectorViewModel radioSelectorViewModel = (RadioSelectorViewModel) obj;
        if (Intrinsics.areEqual(this.baseData, radioSelectorViewModel.baseData) && this.hGravity == radioSelectorViewModel.hGravity && this.vGravity == radioSelectorViewModel.vGravity && Intrinsics.areEqual(this.itemIndex, radioSelectorViewModel.itemIndex) && Intrinsics.areEqual(this.items, radioSelectorViewModel.items) && Intrinsics.areEqual(this.label, radioSelectorViewModel.label) && Intrinsics.areEqual(this.onRadioClick, radioSelectorViewModel.onRadioClick) && Intrinsics.areEqual(this.onSelectedItemChanged, radioSelectorViewModel.onSelectedItemChanged)) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int i;
        // Each step computes (previous + fieldHash) * 31, and a null field contributes 0. For
        // example, with itemIndex null the step is (withVertical + 0) * 31.
        int hashCode2 = this.baseData.hashCode() * 31;
        int withHorizontal = HashUtils.hashHorizontal(this.hGravity, hashCode2, 31);
        int withVertical = HashUtils.hashVertical(this.vGravity, withHorizontal, 31);
        Integer num = this.itemIndex;
        if (num == null) {
            hashCode = 0;
        } else {
            hashCode = num.hashCode();
        }
        int i3 = (withVertical + hashCode) * 31;
        List list = this.items;
        if (list == null) {
            i = 0;
        } else {
            i = list.hashCode();
        }
        int i4 = (i3 + i) * 31;
        String str = this.label;
        int i5 = (i4 + (str == null ? 0 : str.hashCode())) * 31;
        ActionHandler actionHandler = this.onRadioClick;
        int i6 = (i5 + (actionHandler != null ? actionHandler.hashCode() : 0)) * 31;
        // The last field is added without a further multiply, which closes the chain.
        return this.onSelectedItemChanged.hashCode() + i6;
    }

    @Override
    public final String toString() {
        return "RadioSelectorViewModel(baseData=" + this.baseData + ", hGravity=" + this.hGravity + ", vGravity=" + this.vGravity + ", itemIndex=" + this.itemIndex + ", items=" + this.items + ", label=" + this.label + ", onRadioClick=" + this.onRadioClick + ", onSelectedItemChanged=" + this.onSelectedItemChanged + ")";
    }
}
