/*
 * Stand-in for the chart library's view container contract (the com.ixvevio chart library is not served here).
 * Written from its implementations in this tree (Frame/Canvas/LinearViewContainer).
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

/** A layout whose child views are attached and detached through a view list. */
public interface ViewContainer extends ViewProvider {
    void attachView(View view);

    void detachView(View view);

    void clear();

    /** Translates the point into the other layout's coordinates; true when handled. */
    boolean handleTouch(PointF point, ViewProvider other);
}
