/*
 * Stand-in for the chart library's property change callbacks of a surface (the com.ixvevio chart library is not
 * served here). Written from its caller SciPieChartSurface (kind 14 for the hole's sizing mode, 15 for the sizes):
 * a size or sizing mode changed, so the surface lays its rings out again and redraws.
 */
package unnamed;

import android.view.View;

public final class PropertyChangeCallback implements ChangeListener {
    public final int kind;
    public final Object target;

    public PropertyChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        ((View) this.target).requestLayout();
        ((PieChart) this.target).invalidateView();
    }
}
