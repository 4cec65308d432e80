/*
 * Holds one selectable row: a title, a subtitle and a radio button, all found inside a
 * selectorContainer. updateChecked keeps the radio state and the color of both texts in step with
 * the selection.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SelectorViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatRadioButton radioButton;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The row's views are looked up inside the container rather than the whole item, so their ids
     * must sit under selectorContainer. Intrinsics throws NullPointerException naming the lookup
     * when a view is missing.
     */
    public SelectorViewHolder(View view) {
        super(view);
        View containerView = view.findViewById(ViewIds5.selectorContainer);
        Intrinsics.checkNotNullExpressionValue(containerView, "itemView.findViewById(R.id.selectorContainer)");
        ConstraintLayout constraintLayout = (ConstraintLayout) containerView;
        View titleView = constraintLayout.findViewById(ViewIds5.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "container.findViewById(R.id.title)");
        this.title = (TextView) titleView;
        View subtitleView = constraintLayout.findViewById(ViewIds5.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitleView, "container.findViewById(R.id.subtitle)");
        this.subtitle = (TextView) subtitleView;
        View radioButtonView = constraintLayout.findViewById(ViewIds5.selectorImage);
        Intrinsics.checkNotNullExpressionValue(radioButtonView, "container.findViewById(R.id.selectorImage)");
        this.radioButton = (AppCompatRadioButton) radioButtonView;
    }

    /**
     * Sets the radio button and recolors both texts together: checked uses primary_black_900,
     * unchecked uses primary_black_300. Calling it with the same value again just reapplies the
     * same state.
     */
    public final void updateChecked(boolean checked) {
        this.radioButton.setChecked(checked);
        TextView subtitleView = this.subtitle;
        TextView titleView = this.title;
        View view = this.itemView;
        int color;
        
		if (checked) {
            color = ContextCompat.getColor(view.getContext(), ColorRes.primary_black_900);
        } else {
            color = ContextCompat.getColor(view.getContext(), ColorRes.primary_black_300);
        }

        titleView.setTextColor(color);
        subtitleView.setTextColor(color);
    }
}
