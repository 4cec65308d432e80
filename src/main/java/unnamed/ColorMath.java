package unnamed;

import android.graphics.Color;

/**
 * Utility methods for working with colors.
 */
public abstract class ColorMath {
    public static final ThreadLocal cache = new ThreadLocal<>();

    /**
     * Convert XYZ to RGB in sRGB spectrum and transform to a hex color int.
     *
     * @param x x in XYZ
     * @param y y in XYZ
     * @param z z in XYZ
     * @return A hex color int that corresponds to the given XYZ values.
     */
    public static int xyzToColor(double x, double y, double z) {
        // Inputs are on a 0–100 scale and are divided down to 0–1 linear RGB.
        double r = (x * 3.2406 + y * -1.5372 + z * -0.4986) / 100;
        double g = (x * -0.9689 + y * 1.8758 + z * 0.0415) / 100;
        double b = (x * 0.0557 + y * -0.2040 + z * 1.0570) / 100;

        // This is the sRGB transfer curve: the exponent is 1/2.4, with a linear segment below
        // 0.0031308.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 0.4166666666666667) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 0.4166666666666667) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 0.4166666666666667) - 0.055 : 12.92 * b;

        int red = (int) Math.round(r * 255);
        int green = (int) Math.round(g * 255);
        int blue = (int) Math.round(b * 255);
        // Out-of-gamut XYZ gives channels below 0 or above 255, so each channel is clamped.
        return Color.rgb(
                red < 0 ? 0 : Math.min(red, 255),
                green < 0 ? 0 : Math.min(green, 255),
                blue < 0 ? 0 : Math.min(blue, 255));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio  of which to blend. 0.0 will return {@code color1}, 0.5 will give an even blend,
     *               1.0 will return {@code color2}.
     * @param color1 the first color.
     * @param color2 the second color.
     * @return a blended color from the two colors.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        // The ratio is not clamped, and channels are truncated: blending 0 and 255 at 0.5 gives
        // 127.
        final float inverseRatio = 1f - ratio;
        final float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        final float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        final float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        final float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    /**
     * Composite {@code foreground} over {@code background} to determine the resultant
     * color. Input and output colors are not premultiplied by their alpha component.
     *
     * @param foreground A color with any alpha value, the color to composite over the background.
     * @param background The color which will be composited on.
     * @return The resultant color when {@code foreground} is composited over {@code background}.
     */
    public static int compositeColors(int foreground, int background) {
        final int bgAlpha = Color.alpha(background);
        final int fgAlpha = Color.alpha(foreground);
        // The result alpha is the union of both alphas. For example, fg 128 over bg 0 gives 128,
        // and fg 128 over bg 255 gives 255.
        final int a = (255 - ((255 - fgAlpha) * (255 - bgAlpha) / 255));
        final int r = blendChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a);
        final int g = blendChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a);
        final int b = blendChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a);
        return Color.argb(a, r, g, b);
    }

    /**
     * A single color channel of the result of compositing a foreground over a background
     * for {@link #compositeColors(int, int)}.
     */
    public static int blendChannel(int fg, int fgAlpha, int bg, int bgAlpha, int a) {
        // Both colors are fully transparent here, so returning 0 avoids dividing by zero.
        if (a == 0) {
            return 0;
        }
        // The background contributes only the share the foreground leaves uncovered. Integer
        // division truncates the result.
        return ((255 - fgAlpha) * (bg * bgAlpha) + fg * 255 * fgAlpha) / (a * 255);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The color's own alpha is discarded and replaced.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
