/*
 * Client-side state of a radio selector: an optional selected index and a map named
 * selectedItemKey. The fields count as filled only for a present, non-negative index, and the map
 * itself is sent as the field parameter. equals and hashCode compare both fields with null treated
 * as a value.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RadioSelectorClientState implements FieldParamSource {
    public final Integer selectedItemIndex;
    public final Map selectedItemKey;

    public RadioSelectorClientState(Integer selectedItemIndex, Map selectedItemKey) {
        this.selectedItemIndex = selectedItemIndex;
        this.selectedItemKey = selectedItemKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RadioSelectorClientState)) {
            return false;
        }
        RadioSelectorClientState radioSelectorClientState = (RadioSelectorClientState) other;
        if (!Intrinsics.areEqual(this.selectedItemIndex, radioSelectorClientState.selectedItemIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItemKey, radioSelectorClientState.selectedItemKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer num = this.selectedItemIndex;
        // Index 2 with a null map hashes to 2*31 + 0 = 62.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Map map = this.selectedItemKey;
        return hashCode + (map != null ? map.hashCode() : 0);
    }

    @Override // unnamed.FieldParamSource
    public final boolean isRequiredFieldsFilled() {
        Integer num = this.selectedItemIndex;
        // A null index or -1 counts as not filled, while 0 counts as a selection.
        return num != null && num.intValue() >= 0;
    }

    @Override // unnamed.FieldParamSource
    public final List toCustomIdFieldParam(String id) {
        // The result comes only from id via ViewUtils.emptyResult and does not read the selection.
        return ViewUtils.emptyResult(id);
    }

    @Override // unnamed.FieldParamSource
    public final Object toFieldParam() {
        // Returns the map itself, which may be null.
        return this.selectedItemKey;
    }

    public final String toString() {
        return "RadioSelectorClientState(selectedItemIndex=" + this.selectedItemIndex + ", selectedItemKey=" + this.selectedItemKey + ")";
    }
}
