/*
 * Exposes a view and a hit test of a point against another target.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public interface TouchTarget {
        View getView();

        boolean hitTest(PointF pointF, TouchTarget other);
    }
