/*
 * Navigation bar item view for a rail layout that supplies its own margin and layout resources and
 * adjusts height measurement.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public final class RailNavigationItemView extends NavigationBarItemView {
    public RailNavigationItemView(Context context) {
        super(context);
    }

    public final int getItemDefaultMarginResId() {
        return nc0.mtrl_navigation_rail_icon_margin;
    }

    public final int getItemLayoutResId() {
        return ld0.mtrl_navigation_rail_item;
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED; only then is the height raised to the spec's size
        // hint, e.g. measured 48 with hint 56 gives 56, while width and its state flags are kept.
        if (MeasureSpec.getMode(heightMeasureSpec) == 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int height = Math.max(this.getMeasuredHeight(), size);
            this.setMeasuredDimension(this.getMeasuredWidthAndState(), height);
        }

    }
}
