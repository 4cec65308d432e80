/*
 * Animator evaluator that interpolates two Matrix objects element by element over their nine
 * values.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {

    /**
     * The scratch arrays and the result Matrix are reused, so every evaluate call overwrites the
     * matrix returned by the previous call.
     */
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix result = new Matrix();

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        Matrix startMatrix = (Matrix) obj;
        Matrix endMatrix = (Matrix) obj2;
        float[] startValues = this.startValues;
        startMatrix.getValues(startValues);
        float[] endValues = this.endValues;
        endMatrix.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            float end = endValues[i];
            float start = startValues[i];
            // Each slot of endValues is read before it is overwritten with the interpolated value.
            endValues[i] = HashUtils.lerp(end, start, f, start);
        }
        Matrix result = this.result;
        result.setValues(endValues);
        return result;
    }
}
