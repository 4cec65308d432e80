/*
 * Turns a dash interval array into a 256×1 ARGB bitmap shader whose pixels alternate between
 * opaque white and transparent, with each run as long as its share of the total weight. The
 * constructor copies the stroke style's width, anti-alias flag and intervals into final fields and
 * builds the shader once; equality and hashing use only those three copied values.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;

public abstract class DashedPattern extends ImageBase implements Shader2 {

    public final float opacity;
    public final boolean inverted;
    public final float[] segmentWeights;
    public final boolean hasSegments;
    public final float totalWeight;
    public final BitmapShaderHolder bitmapShader;

    public DashedPattern(final DashedStrokeStyle strokeStyle) {
        opacity = strokeStyle.strokeWidth;
        inverted = strokeStyle.antiAlias;
        segmentWeights = strokeStyle.intervals;
        // With fewer than two intervals there is no dash and gap, so no shader is built and
        // totalWeight stays 0.
        hasSegments = this.segmentWeights != null && this.segmentWeights.length >= 2;
        if (this.hasSegments) {
            float totalWeight = 0.0f;
            for (int length = this.segmentWeights.length, i = 0; i < length; ++i) {
                totalWeight += this.segmentWeights[i];
            }
            this.totalWeight = totalWeight;
            final int[] array = new int[this.segmentWeights.length];
            float cumulative = 0.0f;
            // Each entry is the pixel index where a run ends: the cumulative weight scaled to 256.
            // Example: intervals {1, 3} give a total of 4 and boundaries {64, 256}.
            for (int n2 = 256, j = 0, length2 = this.segmentWeights.length; j < length2; ++j) {
                cumulative += this.segmentWeights[j];
                array[j] = (int) (cumulative / totalWeight * n2);
            }
            final int[] pixels = new int[256];
            // n3 is the 1-based index of the next boundary and n4 the current colour, starting
            // opaque; reaching a boundary flips the colour. With boundaries {64, 256}, pixels 0–63
            // become -1 (opaque white) and pixels 64–255 become 0.
            int n3 = 1;
            int k = 0;
            int n4 = 1;
            while (k < 256) {
                if (k == array[n3 - 1]) {
                    n4 ^= 0x1;
                    ++n3;
                }
                if (n4 != 0) {
                    pixels[k] = -1;
                }
                else {
                    pixels[k] = 0;
                }
                ++k;
            }
            this.bitmapShader = new BitmapShaderHolder(Bitmap.createBitmap(pixels, 256, 1, Bitmap.Config.ARGB_8888));
        }
        else {
            this.bitmapShader = null;
            this.totalWeight = 0.0f;
        }
    }

    @Override
    public final float getOpacity() {
        return this.opacity;
    }

    @Override
    public void dispose() {
    }

    /**
     * Equal only for the same concrete class with the same opacity under Float.compare, the same
     * inverted flag and element-wise equal intervals; the derived weight and shader are not
     * compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final DashedPattern dashedPattern = (DashedPattern) o;
        final int compare = Float.compare(dashedPattern.opacity, this.opacity);
        boolean b = false;
        if (compare != 0) {
            return false;
        }
        if (this.inverted != dashedPattern.inverted) {
            return false;
        }
        if (Arrays.equals(this.segmentWeights, dashedPattern.segmentWeights)) {
            b = true;
        }
        return b;
    }

    @Override
    public int hashCode() {
        // Zero hashes to 0 and any other opacity to its bit pattern; this is combined with the
        // flag and the array hash using the usual multiplier of 31, so equal objects hash alike.
        final int opacity = this.opacity != 0.0f ? Float.floatToIntBits(this.opacity) : 0;
        final int inverted = this.inverted ? 1 : 0;
        final int n = opacity * 31 + inverted;
        final int hashCode = Arrays.hashCode(this.segmentWeights);
        return n * 31 + hashCode;
    }
}
