/*
 * Immutable state of a tab-buttons form element: the selected tab's index and key, one list of
 * child elements per tab, and two flags. containsElement searches the children of all tabs by id.
 * resolveElement returns a new state in which children with the incoming element's id are swapped
 * for it. The selected key is the field value, and the state never reports unfilled required
 * fields. equals and hashCode cover all five fields. copy$default builds altered copies and is
 * controlled by a bit mask.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class TabButtonsElementState implements ElementLookup {
    public final int selectedItemIndex;
    public final Object selectedItemKey;
    /**
     * One inner list per tab, in tab order; containsElement tolerates null entries here.
     */
    public final List<List<BaseElement>> itemElements;
    public final boolean elementsLoaded;
    public final boolean tabActionProcessed;

    public TabButtonsElementState(int selectedItemIndex, Object selectedItemKey, List<List<BaseElement>> itemElements, boolean elementsLoaded, boolean tabActionProcessed) {
        Intrinsics.checkNotNullParameter(itemElements, "itemElements");
        this.selectedItemIndex = selectedItemIndex;
        this.selectedItemKey = selectedItemKey;
        this.itemElements = itemElements;
        this.elementsLoaded = elementsLoaded;
        this.tabActionProcessed = tabActionProcessed;
    }

    @Override
    public final boolean containsElement(String str) {
        // Flattening joins the tabs in order, so [[a,b],[c]] becomes [a,b,c] and is searched as
        // one list.
        ArrayList arrayList = new ArrayList(CollectionsKt.flatten((Iterable) this.itemElements));
        boolean z = false;
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                BaseElement baseElement = (BaseElement) it.next();
                // A null entry counts as having a null id, so a null str matches a null entry or a
                // child whose id is null.
                if (Intrinsics.areEqual(baseElement != null ? baseElement.getId() : null, str)) {
                    z = true;
                    break;
                }
            }
        }
        // Stays false when there are no tabs, when every tab is empty, or when no id matches.
        return z;
    }

    @Override
    public final FieldParamSource resolveElement(BaseElement baseElement) {
        Intrinsics.checkNotNullParameter(baseElement, "element");
        List<List<BaseElement>> list = this.itemElements;
        // The result is presized to the number of tabs and gets exactly one list per tab, in the
        // same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (List<BaseElement> items : list) {
            List updated = items;
            // Only tabs that already hold an element with the same id are rebuilt
            for (BaseElement item : items) {
                if (Intrinsics.areEqual(item.getId(), baseElement.getId())) {
                    // The element takes the place of the one with its id.
                    List replaced = new ArrayList(items.size());
                    for (BaseElement old : items) {
                        // Every child with the matching id in this tab is replaced, duplicates
                        // included. For tabs [[a1,b],[c]] and a new a2 with id a, the result is
                        // [[a2,b],[c]], and the second tab keeps its original list instance.
                        replaced.add(Intrinsics.areEqual(old.getId(), baseElement.getId()) ? baseElement : old);
                    }
                    updated = replaced;
                    break;
                }
            }
            arrayList.add(updated);
        }
        // Mask 27 is 1+2+8+16. Only bit 4 is clear, so only itemElements is taken from arrayList
        // and the other four fields are copied from this state.
        return copy$default(this, 0, null, arrayList, false, false, 27);
    }

    @Override
    public final List toCustomIdFieldParam(String fieldId) {
        Intrinsics.checkNotNullParameter(fieldId, "id");
        // The id is only null-checked; the result is empty for any id.
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object toFieldParam() {
        // The value submitted for this element is the selected key, which may be null;
        // selectedItemIndex is not part of it.
        return this.selectedItemKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabButtonsElementState)) {
            return false;
        }
        TabButtonsElementState tabButtonsElementState = (TabButtonsElementState) other;
        if (this.selectedItemIndex != tabButtonsElementState.selectedItemIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedItemKey, tabButtonsElementState.selectedItemKey) || !Intrinsics.areEqual(this.itemElements, tabButtonsElementState.itemElements) || this.elementsLoaded != tabButtonsElementState.elementsLoaded || this.tabActionProcessed != tabButtonsElementState.tabActionProcessed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int m = this.selectedItemIndex * 31;
        Object obj = this.selectedItemKey;
        // The fields are combined in declaration order with a multiplier of 31, a null key
        // counting as 0. These are the same five fields equals compares.
        int hashCodeCombineHashes = HashUtils.combineHashes((m + (obj == null ? 0 : obj.hashCode())) * 31, 31, this.itemElements);
        int i = 0;
        // Booleans contribute 1 for true and 0 for false.
        int i2 = (hashCodeCombineHashes + (this.elementsLoaded ? 1 : 0)) * 31;
        if (this.tabActionProcessed) {
            i = 1;
        }
        return i2 + i;
    }

    @Override
    public final boolean isRequiredFieldsFilled() {
        // Always true, whatever tab is selected and whatever the tabs contain.
        return true;
    }

    @Override
    public final String toString() {
        return "TabButtonsElementState(selectedItemIndex=" + this.selectedItemIndex + ", selectedItemKey=" + this.selectedItemKey + ", itemElements=" + this.itemElements + ", elementsLoaded=" + this.elementsLoaded + ", tabActionProcessed=" + this.tabActionProcessed + ')';
    }

    /**
     * In i2, bit 1 is the index, 2 the key, 4 the elements, 8 elementsLoaded and 16
     * tabActionProcessed. A set bit keeps the source state's value and a clear bit uses the
     * argument.
     */
    public static TabButtonsElementState copy$default(TabButtonsElementState tabButtonsElementState, int i, Object obj, ArrayList arrayList, boolean z, boolean z2, int i2) {
        if ((i2 & 1) != 0) {
            i = tabButtonsElementState.selectedItemIndex;
        }
        if ((i2 & 2) != 0) {
            obj = tabButtonsElementState.selectedItemKey;
        }
        List elements = (i2 & 4) != 0 ? tabButtonsElementState.itemElements : arrayList;
        if ((i2 & 8) != 0) {
            z = tabButtonsElementState.elementsLoaded;
        }
        if ((i2 & 16) != 0) {
            z2 = tabButtonsElementState.tabActionProcessed;
        }
        tabButtonsElementState.getClass();
        Intrinsics.checkNotNullParameter(elements, "itemElements");
        return new TabButtonsElementState(i, obj, elements, z, z2);
    }
}
