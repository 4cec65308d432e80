/*
 * Static helpers for shadow offsets: with addCornerOffset the value grows by cornerRadius × (1 −
 * cos 45°), e.g. radius 10 adds about 2.93, and the scaled form first multiplies the value by 1.5.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float computeOffset(float value, float cornerRadius, boolean addCornerOffset) {
        return addCornerOffset ? (float) ((cornerRadius * (1.0d - COS_45)) + value) : value;
    }

    public static float computeScaledOffset(float value, float cornerRadius, boolean addCornerOffset) {
        float scaled = value * 1.5f;
        return addCornerOffset ? (float) ((cornerRadius * (1.0d - COS_45)) + scaled) : scaled;
    }
}
