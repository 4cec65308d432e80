/*
 * Captures a view's eight transform values (translation, elevation, scale, rotation) once at
 * construction; later changes to the view do not affect it. equals and hashCode give value
 * semantics over these eight floats, so two snapshots can be compared to see whether a view's
 * transform changed.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewTransformSnapshot {
    public final float elevation;
    public final float rotation;
    public final float rotationX;
    public final float rotationY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public ViewTransformSnapshot(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        // Elevation is read through ViewProperties.getElevation rather than the view directly.
        this.elevation = ViewProperties.getElevation(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof ViewTransformSnapshot;
        if (!z) {
            return false;
        }
        ViewTransformSnapshot other = (ViewTransformSnapshot) obj;
        if (other.translationX == this.translationX && other.translationY == this.translationY && other.elevation == this.elevation && other.scaleX == this.scaleX && other.scaleY == this.scaleY && other.rotationX == this.rotationX && other.rotationY == this.rotationY && other.rotation == this.rotation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float translationX = this.translationX;
        int hashTranslationX = (translationX != 0.0f ? Float.floatToIntBits(translationX) : 0) * 31;
        float translationY = this.translationY;
        int hashTranslationY = (hashTranslationX + (translationY != 0.0f ? Float.floatToIntBits(translationY) : 0)) * 31;
        float elevation = this.elevation;
        int hashElevation = (hashTranslationY + (elevation != 0.0f ? Float.floatToIntBits(elevation) : 0)) * 31;
        float scaleX = this.scaleX;
        int hashScaleX = (hashElevation + (scaleX != 0.0f ? Float.floatToIntBits(scaleX) : 0)) * 31;
        float scaleY = this.scaleY;
        int hashScaleY = (hashScaleX + (scaleY != 0.0f ? Float.floatToIntBits(scaleY) : 0)) * 31;
        float rotationX = this.rotationX;
        int hashRotationX = (hashScaleY + (rotationX != 0.0f ? Float.floatToIntBits(rotationX) : 0)) * 31;
        float rotationY = this.rotationY;
        int hashRotationY = (hashRotationX + (rotationY != 0.0f ? Float.floatToIntBits(rotationY) : 0)) * 31;
        float rotation = this.rotation;
        return hashRotationY + (rotation != 0.0f ? Float.floatToIntBits(rotation) : 0);
    }
}
