/*
 * Applies a spline's value at a given position as a view's progress. A MotionLayout gets
 * setProgress directly, and any other view gets a public setProgress(float) found by reflection.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewProgressSpline extends ViewAttributeSpline
{
    /**
     * Set the first time a non-MotionLayout view lacks setProgress(float). From then on this
     * instance skips every such view, even of other classes, without another lookup.
     */
    public boolean setProgressUnsupported;
    
    public ViewProgressSpline() {
        this.setProgressUnsupported = false;
    }
    
    @Override
    public final void applyProgress(final View view, final float position) {
        if (view instanceof MotionLayout) {
            ((MotionLayout)view).setProgress(super.getValue(position));
        }
        else {
            if (this.setProgressUnsupported) {
                return;
            }
            Method declaredMethod;
            try {
                declaredMethod = view.getClass().getMethod("setProgress", Float.TYPE);
            }
            catch (final NoSuchMethodException e) {
                declaredMethod = null;
                this.setProgressUnsupported = true;
            }
            if (declaredMethod != null) {
                try {
                    declaredMethod.invoke(view, super.getValue(position));
                }
                catch (final IllegalAccessException | InvocationTargetException e) {
                    Log.e("ViewSpline", "unable to setProgress", e);
                }
            }
        }
    }
}
