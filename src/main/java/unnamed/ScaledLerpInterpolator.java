/*
 * Scales via MathUtils.lerp between 0.4 and 1.0 using only the first fraction; the second is
 * ignored.
 */
package unnamed;

public final class ScaledLerpInterpolator extends ServiceProvider {
    public ScaledLerpInterpolator(int i) {
        super(i);
    }

    @Override
    public final float getScale(float f, float f2) {
        return MathUtils.lerp(0.4f, 1.0f, f);
    }
}
