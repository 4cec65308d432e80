/*
 * Value holder for an item's view group, an optional header view, an optional footer view and a
 * list of week holders. It compares, hashes and prints by all four fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContent {
    public final ViewGroup itemView;
    public final View headerView;
    public final View footerView;
    public final List weekHolders;

    /**
     * The header and footer may be null, since hashCode counts a null view as 0. The item view and
     * the list are dereferenced in hashCode, so they must not be null.
     */
    public ItemContent(ViewGroup itemView, View view, View view2, ArrayList weekHolders) {
        this.itemView = itemView;
        this.headerView = view;
        this.footerView = view2;
        this.weekHolders = weekHolders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemContent)) {
            return false;
        }
        ItemContent itemContent = (ItemContent) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null headers or footers count as
        // equal.
        if (!Intrinsics.areEqual(this.itemView, itemContent.itemView)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.headerView, itemContent.headerView)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.footerView, itemContent.footerView)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.weekHolders, itemContent.weekHolders)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as ((item*31 + header)*31 + footer)*31 + weeks, with a null view
        // counting as 0. For example, item 1, a null header, footer 2 and weeks 3 give 31, then
        // 961, then 963*31 = 29853, then 29856.
        int iHashCode = this.itemView.hashCode();
        View view = this.headerView;
        int iHashCode2 = (iHashCode * 31) + (view == null ? 0 : view.hashCode());
        View view2 = this.footerView;
        int iHashCode3 = iHashCode2 * 31;
        return this.weekHolders.hashCode() + ((iHashCode3 + (view2 != null ? view2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ItemContent(itemView=" + this.itemView + ", headerView=" + this.headerView + ", footerView=" + this.footerView + ", weekHolders=" + this.weekHolders + ")";
    }
}
