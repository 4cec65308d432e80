/*
 * Adapts a menu's items to a list view and can hide the one item the menu has expanded.
 * excludedIndex holds that item's position, or -1, and getCount and getItem shift around it; it is
 * recomputed at construction and on every notifyDataSetChanged. Each row reuses or inflates the
 * item layout. A row gets a group divider when its group id differs from the row above, and is
 * then bound to its item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    /**
     * When true, each bound row is told to show its icon.
     */
    public boolean forceShowIcon;
    /**
     * -1 means no item is hidden; otherwise it is the expanded item's index in menu.items.
     */
    public int excludedIndex = -1;
    public final int itemLayoutRes;
    public final LayoutInflater inflater;
    public final Config menu;
    /**
     * Selects menu.items, after prepareItems(), instead of getVisibleItems() as the backing list.
     */
    public final boolean useRawItems;

    public MenuItemAdapter(Config menu, LayoutInflater inflater, boolean useRawItems, int itemLayoutRes) {
        this.useRawItems = useRawItems;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        updateExcludedIndex();
    }

    /**
     * Linear scan comparing by reference; with no expanded item or no match, the index is reset to
     * -1.
     */
    public final void updateExcludedIndex() {
        Listener2 expandedItem = this.menu.expandedItem;
        if (expandedItem != null) {
            this.menu.prepareItems();
            ArrayList items = this.menu.items;
            int count = items.size();
            for (int i = 0; i < count; i++) {
                if ((Listener2) items.get(i) == expandedItem) {
                    this.excludedIndex = i;
                    return;
                }
            }
        }
        this.excludedIndex = -1;
    }

    @Override
    public Listener2 getItem(int position) {
        ArrayList items;
        if (this.useRawItems) {
            this.menu.prepareItems();
            items = this.menu.items;
        } else {
            items = this.menu.getVisibleItems();
        }
        int offset = this.excludedIndex;
        // Example: with excludedIndex 2, positions 0 and 1 map unchanged and position 2 maps to
        // list index 3, skipping the hidden item.
        if (offset >= 0 && position >= offset) {
            position++;
        }
        return (Listener2) items.get(position);
    }

    @Override
    public int getCount() {
        ArrayList items;
        if (this.useRawItems) {
            this.menu.prepareItems();
            items = this.menu.items;
        } else {
            items = this.menu.getVisibleItems();
        }
        int offset = this.excludedIndex;
        int count = items.size();
        // One row fewer when an item is hidden; e.g. 5 items with excludedIndex 1 gives 4.
        return offset < 0 ? count : count - 1;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must be a ListMenuItemView that also implements
        // MenuItemViewBinder, because both casts below are unchecked.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        Listener2 item = this.getItem(position);
        int currentGroupId = item.groupId;

        int previousGroupId = currentGroupId;
        // The first row has no row above, so its previous group equals its own and no divider
        // shows.
        if (position - 1 >= 0) {
            previousGroupId = this.getItem(position - 1).groupId;
        }

        // Set group divider based on group change
        boolean showGroupDivider = menu.isGroupDividerEnabled() && (currentGroupId != previousGroupId);
        ((ListMenuItemView) convertView).setGroupDividerEnabled(showGroupDivider);

        MenuItemViewBinder itemView = (MenuItemViewBinder) convertView;
        // Only turns forcing on; when forceShowIcon is false a recycled view keeps any earlier
        // setting.
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }

        itemView.bind(getItem(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Recomputes the hidden index before the list view queries counts and items again.
        this.updateExcludedIndex();
        super.notifyDataSetChanged();
    }
}
