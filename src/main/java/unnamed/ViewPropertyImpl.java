/*
 * Applies view property operations by calling platform View methods directly. These cover
 * transition alpha, the animation matrix, direct left, top, right and bottom bounds, and matrix
 * mapping to and from global coordinates. View order is the one operation routed through
 * ViewApiHelper.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewPropertyImpl extends ViewPropertyBase {
    @Override
    public final void setAlpha(View view, float f) {
        // Writes transition alpha, which View keeps separately from the alpha set by
        // View.setAlpha; getAlpha below reads the same value back.
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setViewOrder(int i, View view) {
        ViewApiHelper.setViewState(i, view);
    }

    @Override
    public final void setAnimationMatrix(View view, Matrix matrix) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void setBounds(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void mapToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void mapToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float getAlpha(View view) {
        return view.getTransitionAlpha();
    }
}
