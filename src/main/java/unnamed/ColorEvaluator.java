/*
 * Supplies animation evaluators that blend two ARGB colours packed in Integers. Each colour
 * channel is raised to the power 2.2, blended, then raised to the inverse power, while alpha is
 * blended directly. Modes 0 and 1 give the same result: mode 0 computes it inline and mode 1 calls
 * the static interpolateArgb. The two shared instances cover those two modes, and any other mode
 * returns null.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class ColorEvaluator implements TypeEvaluator {
    public static final ColorEvaluator gammaArgb;
    public static final ColorEvaluator plainArgb;
    public final int mode;

    public ColorEvaluator(int n) {
        this.mode = n;
    }

    static {
        gammaArgb = new ColorEvaluator(0);
        plainArgb = new ColorEvaluator(1);
    }

    // Blends the color channels in linear space (gamma 2.2) and converts the result back.
    public static Integer interpolateArgb(float f, Integer n, Integer n2) {
        int start = n;
        // The & 0xff mask is needed because >> is arithmetic: without it, an alpha byte of 0x80 or
        // more would come out negative.
        float startAlpha = (start >> 24 & 0xff) / 255.0f;
        int end = n2;
        // Example: a channel byte of 128 becomes 128/255 ≈ 0.502, then ≈ 0.2195 after the 2.2
        // power.
        float startRed = (float) Math.pow((start >> 16 & 0xff) / 255.0f, 2.2);
        float startGreen = (float) Math.pow((start >> 8 & 0xff) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((start & 0xff) / 255.0f, 2.2);
        float endRed = (float) Math.pow((end >> 16 & 0xff) / 255.0f, 2.2);
        float endGreen = (float) Math.pow((end >> 8 & 0xff) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((end & 0xff) / 255.0f, 2.2);
        // Alpha is blended on its 0..1 scale without the power curve.
        float alpha = HashUtils.lerp((end >> 24 & 0xff) / 255.0f, startAlpha, f, startAlpha);
        float red = HashUtils.lerp(endRed, startRed, f, startRed);
        float green = HashUtils.lerp(endGreen, startGreen, f, startGreen);
        float blue = HashUtils.lerp(endBlue, startBlue, f, startBlue);
        // The exponent 0.4545... is 1/2.2, so an unchanged 0.2195 returns to ≈ 0.502 and then to
        // 128 after scaling by 255.
        float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
        float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
        float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
        // When alpha rounds to 128 or more, shifting it by 24 sets the sign bit, which is normal
        // for packed ARGB ints.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | colorBits;
    }

    @Override
    public final Object evaluate(float f, Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                int start = (Integer) object;
                float startAlpha = (start >> 24 & 0xff) / 255.0f;
                int end = (Integer) object2;
                float startRed = (float) Math.pow((start >> 16 & 0xff) / 255.0f, 2.2);
                float startGreen = (float) Math.pow((start >> 8 & 0xff) / 255.0f, 2.2);
                float startBlue = (float) Math.pow((start & 0xff) / 255.0f, 2.2);
                float endRed = (float) Math.pow((end >> 16 & 0xff) / 255.0f, 2.2);
                float endGreen = (float) Math.pow((end >> 8 & 0xff) / 255.0f, 2.2);
                float endBlue = (float) Math.pow((end & 0xff) / 255.0f, 2.2);
                float alpha = HashUtils.lerp((end >> 24 & 0xff) / 255.0f, startAlpha, f, startAlpha);
                float red = HashUtils.lerp(endRed, startRed, f, startRed);
                float green = HashUtils.lerp(endGreen, startGreen, f, startGreen);
                float blue = HashUtils.lerp(endBlue, startBlue, f, startBlue);
                float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
                float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
                float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
                int alphaBits = Math.round(alpha * 255.0f) << 24;
                int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
                return Math.round(blueValue) | colorBits;
            }
            case 1: {
                return ColorEvaluator.interpolateArgb(f, (Integer) object, (Integer) object2);
            }
            default: {
                // Matrix values are not interpolated.
                Matrix matrix = (Matrix) object;
                Matrix matrix2 = (Matrix) object2;
                return null;
            }
        }
    }
}
