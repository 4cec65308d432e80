/*
 * Keeps a Context together with the display metrics read at construction. newNumericAxis builds a
 * numeric chart view paired with a PointSelectionController and sets the view's minimum value to
 * 0.01.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayHelper {
    public static DisplayHelper instance;

    public final Context context;

    public final DisplayMetrics displayMetrics;

    public DisplayHelper(Context context) {
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public final PointSelectionController newNumericAxis() {
        Context context = this.context;
        NumericChartView view = new NumericChartView(context);
        PointSelectionController controller = new PointSelectionController(view, context.getResources().getDisplayMetrics());
        Double minimalZoom = 0.01;
        // Compares Double references, not values, so any minimum that is not this exact object is
        // replaced and the view is invalidated.
        if (view.minValue != minimalZoom) {
            view.minValue = (Comparable) TypeChecks.requireInstance(minimalZoom, Double.class, "Expected an instance of the %s type as MinimalZoomConstrain.");
            view.invalidate(true);
        }
        return controller;
    }
}
