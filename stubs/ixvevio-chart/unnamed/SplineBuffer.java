/*
 * Stand-in for the chart library's spline scratch buffer (the com.ixvevio chart library is not served here).
 * Written from its caller IxveVioView (the smooth line's interpolator works in it).
 */
package unnamed;

import com.ixvevio.core.model.FloatValues;

public final class SplineBuffer {
    public final FloatValues values = new FloatValues();
}
