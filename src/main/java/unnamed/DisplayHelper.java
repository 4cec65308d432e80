package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayHelper {
    public static DisplayHelper instance;

    public final Context context;

    public final DisplayMetrics metrics;

    public DisplayHelper(Context context) {
        this.context = context;
        this.metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Each call builds a new chart view and controller and limits the view's minimal zoom to 0.01.
     */
    public final PointSelectionController createZoomHandler() {
        Context context = this.context;
        NumericChartView view = new NumericChartView(context);
        PointSelectionController controller = new PointSelectionController(view, context.getResources().getDisplayMetrics());
        Double minimalZoom = 0.01;
        // Compared by reference, so the zoom is reapplied and invalidated unless the view already
        // holds this same object.
        if (view.minimalZoom != minimalZoom) {
            view.minimalZoom = (Comparable) JL.y(minimalZoom, Double.class, "Expected an instance of the %s type as MinimalZoomConstrain.");
            view.invalidateZoom(true);
        }
        return controller;
    }
}
