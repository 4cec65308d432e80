/*
 * Holds the list of dynamic-form elements that Gson fills from the "items" JSON array, and gives
 * it value equality over that list.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class TabViewElementsList {

    @SerializedName("items")
    private final List<BaseElement> items;

    public TabViewElementsList(){
        // Mask 1 sets bit 0, so this builds an instance whose items is null rather than an empty
        // list.
        this(null, 1, null);
    }

    public final List getItems(){
        return items;
    }

    public TabViewElementsList(List<? extends BaseElement> items){
        // Stores the caller's list reference as is; the unchecked cast only widens the element
        // type for the field.
        this.items = (List<BaseElement>) items;
    }

    // Default-arguments constructor: bit 0 of the mask replaces items with null.
    public TabViewElementsList(List list, int i, DefaultConstructorMarker defaultArgsMarker) {
        this(1 != (i & 1) ? list : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!((obj instanceof TabViewElementsList))) return false;
        TabViewElementsList tabViewelementslist = (TabViewElementsList) obj;
        // areEqual treats two null lists as equal, so two default-built instances compare equal.
        if (!Intrinsics.areEqual(items, tabViewelementslist.items)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        List<BaseElement> list = items;
        // A null list hashes to 0, which keeps hashing consistent with equals.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        return "TabViewElementsList(items=" + items + ")";
    }

}
