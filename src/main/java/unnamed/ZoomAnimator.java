/*
 * Animates a TouchImageView from its current zoom to a target zoom over 200 ms, moving a chosen
 * focus point from where it sits on screen toward the view centre. The constructor switches the
 * view to ANIMATE_ZOOM and captures the start time, the start zoom, the focus point in image
 * coordinates and its screen position. run applies one frame and reposts itself with
 * postOnAnimation until the interpolated ratio reaches 1, then returns the view to NONE.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import ru.ralvoza.finance.feature.common.view.TouchImageView;

/**
 * ZoomAnimator is a handler for smoothly animating zoom of {@link TouchImageView}.
 */
public final class ZoomAnimator implements Runnable {
    public final AccelerateDecelerateInterpolator interpolator;
    public final PointF startTranslate;
    public final long startTime;
    public final float startZoom;
    public final float targetX;
    public final float targetY;
    public final float targetZoom;
    public final PointF center;
    public final boolean stretchImageToSuper;
    public final TouchImageView view;

    public ZoomAnimator(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuperMin) {
        this.view = view;
        interpolator = new AccelerateDecelerateInterpolator();
        TouchImageView.setState(view, TouchImageState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startZoom = view.currentZoom;
        this.targetZoom = targetZoom;
        stretchImageToSuper = stretchImageToSuperMin;
        // The focus is stored in image coordinates so it stays tied to the same image pixel while
        // the zoom changes.
        PointF onImageCoordinatesFirst = view.toImageCoordinates(focusX, focusY, false);
        targetX = onImageCoordinatesFirst.x;
        targetY = onImageCoordinatesFirst.y;
        startTranslate = TouchImageView.toScreenCoordinates(view, targetX, targetY);
        center = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override // Runnable
    public final void run() {
        TouchImageView touchImageView = view;
        // If the drawable is gone the animation stops at once, without reposting.
        if (touchImageView.getDrawable() == null) {
            TouchImageView.setState(touchImageView, TouchImageState.NONE);
            return;
        }
        // Elapsed time over 200 ms gives t, capped at 1; for example 100 ms gives 0.5, which the
        // accelerate-decelerate curve also maps to 0.5.
        float t = Math.min(1.0F, (System.currentTimeMillis() - startTime) / 200.0F); // animationMs
        float interpolatedRatio = interpolator.getInterpolation(t);
        double zoom = HashUtils.lerp(targetZoom, startZoom, interpolatedRatio, startZoom);
        view.scaleImage(zoom / view.currentZoom, targetX, targetY, stretchImageToSuper);
        PointF pointF = startTranslate;
        float deltaX = HashUtils.lerp(center.x, pointF.x, interpolatedRatio, pointF.x);
        PointF pointF2 = startTranslate;
        float deltaY = HashUtils.lerp(center.y, pointF2.y, interpolatedRatio, pointF2.y);
        PointF onScreenCoordinates = TouchImageView.toScreenCoordinates(touchImageView, targetX, targetY);
        // Translates by the gap between where the focus point should be in this frame and where
        // scaling put it, so the point slides from startTranslate toward the centre.
        view.touchMatrix.postTranslate(deltaX - onScreenCoordinates.x, deltaY - onScreenCoordinates.y);
        view.fixTranslation();
        view.setImageMatrix(view.touchMatrix);

        if (interpolatedRatio < 1.0F) {
            TouchImageView view2 = view;
            ZoomAnimator run = this;
            view2.postOnAnimation(run);
            return;
        }
        TouchImageView.setState(touchImageView, TouchImageState.NONE);
    }
}
