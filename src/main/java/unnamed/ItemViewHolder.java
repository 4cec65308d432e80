/*
 * Bundles a left and a right view, an item list and a decoration for each side, and passes the
 * group to the superclass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ItemViewHolder extends androidx.recyclerview.widget.p {
    public final View leftView;
    public final View rightView;
    public final List items;
    public final ItemDecorator leftDecoration;
    public final ItemDecorator rightDecoration;
    /**
     * The two DayViewHolder fields are mutable and start null.
     */
    public DayViewHolder leftAnimator;
    public DayViewHolder rightAnimator;

    public ItemViewHolder(ViewGroup group, View leftView, View rightView, ArrayList items, ItemDecorator leftDecoration, ItemDecorator rightDecoration) {
        super(group);
        this.leftView = leftView;
        this.rightView = rightView;
        // The caller's list is stored by reference, so later changes to it show up here.
        this.items = items;
        this.leftDecoration = leftDecoration;
        this.rightDecoration = rightDecoration;
    }
}
