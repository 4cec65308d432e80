/*
 * Linear interpolation between two Vector3 points: each axis is end*fraction + start*(1-fraction),
 * so fraction 0.25 from x 0 to x 8 gives 2. Every call returns the same result object, overwritten
 * by the next call, including calls through the shared INSTANCE.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class PointEvaluator implements TypeEvaluator {
    public static final PointEvaluator INSTANCE = new PointEvaluator();
    public final Vector3 result = new Vector3();

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Vector3 start = (Vector3) startValue;
        Vector3 end = (Vector3) endValue;
        float x = (end.x * fraction) + (start.x * (1.0f - fraction));
        float y = (end.y * fraction) + (start.y * (1.0f - fraction));
        float z = (end.z * fraction) + (start.z * (1.0f - fraction));
        result.x = x;
        result.y = y;
        result.z = z;
        return result;
    }
}
