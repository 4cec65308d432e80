/*
 * Immutable set of viewing-condition parameters for a colour appearance model. The single DEFAULT
 * instance is computed at class load from the D65 white point, the CAT02 matrix and the epsilon
 * luminance in ViewUtils. The static block derives the white's cone responses, the adaptation
 * factors and the luminance adaptation, then passes the results to the constructor, which stores
 * them unchanged.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float achromaticResponse;
    public final float backgroundRatio;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float discountFactor;
    public final float[] rgbFactors;
    public final float surroundFactor;
    public final float fLRoot;
    public final float luminanceFactor;
    public final float wRoot;

    static {
        final float[] whitePointD65 = ViewUtils.whitePointD65;
        // Example: an epsilon luminance of 50 gives an adapting luminance of about 31.83.
        final float adaptingLuminance = (float) (ViewUtils.getEpsilonLuminance() * 63.66197723675813d / 100.0d);
        final float surroundFactor = 0.69f;
        final float[][] cat02 = ViewUtils.cat02;
        // Each channel is one CAT02 row multiplied by the white point vector.
        final float rWhite = (cat02[0][0] * whitePointD65[0]) + (cat02[0][1] * whitePointD65[1]) + (cat02[0][2] * whitePointD65[2]);
        final float gWhite =
            (cat02[1][0] * whitePointD65[0]) + (cat02[1][1] * whitePointD65[1]) + (cat02[1][2] * whitePointD65[2]);
        final float bWhite =
            (cat02[2][0] * whitePointD65[0]) + (cat02[2][1] * whitePointD65[1]) + (cat02[2][2] * whitePointD65[2]);
        // Example: adapting luminance 0 gives exp(-42/92) ≈ 0.634, which divided by 3.6 is ≈
        // 0.176, so the factor is about 0.824.
        final float dFactor =
            1.0f * (1.0f - ((1.0f / 3.6f) * ((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f))));
        // Clamp the degree of adaptation to [0, 1]
        float discountFactor = dFactor;
        if (discountFactor > 1.0d) {
            discountFactor = 1.0f;
        } else if (discountFactor < 0.0d) {
            discountFactor = 0.0f;
        }
        // Per-channel factor D·100/white + 1 − D: with D = 1 it is 100/white, and with D = 0 it is
        // 1.
        final float[] rgbFactors = {
            (((100.0f / rWhite) * discountFactor) + 1.0f) - discountFactor,
            (((100.0f / gWhite) * discountFactor) + 1.0f) - discountFactor,
            (((100.0f / bWhite) * discountFactor) + 1.0f) - discountFactor
        };
        final float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        final float k4 = k * k * k * k;
        final float k4F = 1.0f - k4;
        // Example: adapting luminance 1 gives k = 1/6, k4 ≈ 0.00077 and a luminance factor of
        // about 0.172.
        final float luminanceFactor =
            (k4 * adaptingLuminance) + (0.1f * k4F * k4F * ((float) Math.cbrt(adaptingLuminance * 5.0d)));
        final float n = ViewUtils.getEpsilonLuminance() / whitePointD65[1];
        final float wRoot = ((float) Math.sqrt(n)) + 1.48f;
        // Example: n = 0.2 gives wRoot ≈ 1.927 and nbb ≈ 1.0.
        final float nbb = 0.725f / ((float) Math.pow(n, 0.2d));
        final float[] rgbCFactors = {
            (float) Math.pow(((rgbFactors[0] * luminanceFactor) * rWhite) / 100.0d, 0.42d),
            (float) Math.pow(((rgbFactors[1] * luminanceFactor) * gWhite) / 100.0d, 0.42d),
            (float) Math.pow(((rgbFactors[2] * luminanceFactor) * bWhite) / 100.0d, 0.42d)
        };
        // Compression step: a value of 1 becomes 400/28.13 ≈ 14.22.
        final float[] rgbAFactors = {
            (400.0f * rgbCFactors[0]) / (rgbCFactors[0] + 27.13f),
            (400.0f * rgbCFactors[1]) / (rgbCFactors[1] + 27.13f),
            (400.0f * rgbCFactors[2]) / (rgbCFactors[2] + 27.13f)
        };
        // Achromatic white response, (2R + G + 0.05B) scaled by nbb.
        final float aW = ((rgbAFactors[0] * 2.0f) + rgbAFactors[1] + (rgbAFactors[2] * 0.05f)) * nbb;
        // n is stored as backgroundRatio, aW as achromaticResponse and nbb as both inductions,
        // while discountFactor is passed as 1.0. fLRoot is the fourth root of the luminance
        // factor.
        DEFAULT =
            new ViewingConditions(
                n,
                aW,
                nbb,
                nbb,
                surroundFactor,
                1.0f,
                rgbFactors,
                luminanceFactor,
                (float) Math.pow(luminanceFactor, 0.25d),
                wRoot);
    }

    public ViewingConditions(
        float n,
        float aW,
        float nbb,
        float ncb,
        float surroundFactor,
        float discountFactor,
        float[] rgbFactors,
        float luminanceFactor,
        float fLRoot,
        float wRoot) {
        this.backgroundRatio = n;
        this.achromaticResponse = aW;
        this.brightnessInduction = nbb;
        this.chromaticInduction = ncb;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        this.rgbFactors = rgbFactors;
        this.luminanceFactor = luminanceFactor;
        this.fLRoot = fLRoot;
        this.wRoot = wRoot;
    }
}
