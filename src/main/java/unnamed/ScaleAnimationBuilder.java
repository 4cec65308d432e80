/*
 * Configures and starts a combined scale-and-center animation on a SubsamplingScaleImageView. The
 * constructors fix the target scale, the center and an optional focus point, and set defaults that
 * callers may change through the public fields. start() then builds an AnimationState, stores it
 * in view.r0 and invalidates the view so it redraws.
 */
package unnamed;

import android.graphics.PointF;

import com.pdfview.subsamplincscaleimageview.SubsamplingScaleImageView;

public final class ScaleAnimationBuilder {
    public final PointF targetCenter;
    public final float targetScale;
    public long duration;
    public int easing;
    public int origin;
    public final SubsamplingScaleImageView view;
    public final PointF focusPoint;
    public boolean interruptible;
    public boolean relativeTarget;

    public final void start() {
        AnimationState previousAnim = this.view.r0;
        // Center of the padded content area in view pixels. For example, left padding 10, width
        // 200 and right padding 20 give 10 + (200 - 20 - 10) / 2 = 95.
        int vxCenter = this.view.getPaddingLeft() + (this.view.getWidth() - this.view.getPaddingRight() - this.view.getPaddingLeft()) / 2;
        int vyCenter = this.view.getPaddingTop() + (this.view.getHeight() - this.view.getPaddingBottom() - this.view.getPaddingTop()) / 2;
        // targetScale is limited below by view.q() and above by view.v. Because min is applied
        // last, the result is v whenever q() exceeds v.
        float satisfiedScale = Math.min(this.view.v, Math.max(this.view.q(), targetScale));
        PointF vTarget = targetCenter;
        // With relativeTarget set, targetCenter is converted through view.C at the clamped scale,
        // and the result is re-expressed relative to the content center. The stored end center is
        // therefore a new point, not the caller's object.
        if (relativeTarget) {
            float xTarget = vTarget.x;
            float yTarget = vTarget.y;
            vTarget = new PointF();
            PointF sTarget = this.view.C(xTarget, yTarget, satisfiedScale);
            vTarget.set((vxCenter - sTarget.x) / satisfiedScale, (vyCenter - sTarget.y) / satisfiedScale);
        }

        AnimationState anim = new AnimationState();
        anim.duration = 500L;
        anim.interruptible = true;
        anim.easing = 2;
        anim.origin = 1;
        anim.startTime = System.currentTimeMillis();
        // view.r0 now refers to anim, so the builder's own values written through view.r0 below
        // replace the defaults set above.
        this.view.r0 = anim;
        anim.scaleStart = this.view.L;
        anim.scaleEnd = satisfiedScale;
        anim.startTime = System.currentTimeMillis();
        this.view.r0.centerEndRequested = vTarget;
        this.view.r0.centerStart = this.view.getCenter();
        this.view.r0.centerEnd = vTarget;
        this.view.r0.focusStart = this.view.z(vTarget);
        this.view.r0.focusEnd = new PointF(vxCenter, vyCenter);
        this.view.r0.duration = duration;
        this.view.r0.interruptible = interruptible;
        this.view.r0.easing = easing;
        this.view.r0.origin = origin;
        this.view.r0.startTime = System.currentTimeMillis();
        // Example: focus (100, 50), start center (20, 10) and scale 2 give (100 - 40, 50 - 20) =
        // (60, 30). If satisfied still holds those values after view.m, focusEnd equals the focus
        // point.
        if (focusPoint != null) {
            PointF centerStart = this.view.r0.centerStart;
            float vFocusStartX = focusPoint.x - centerStart.x * satisfiedScale;
            float vFocusStartY = focusPoint.y - centerStart.y * satisfiedScale;
            PointF satisfied = new PointF(vFocusStartX, vFocusStartY);
            this.view.m(true, new ScaleTranslation(satisfiedScale, satisfied));
            this.view.r0.focusEnd = new PointF(satisfied.x - vFocusStartX + focusPoint.x, satisfied.y - vFocusStartY + focusPoint.y);
        }

        this.view.invalidate();
    }

    public ScaleAnimationBuilder(SubsamplingScaleImageView view, float targetScale, PointF targetCenter, PointF focusPoint) {
        super();
        this.view = view;
        this.duration = 500L;
        this.easing = 2;
        this.origin = 1;
        this.interruptible = true;
        this.relativeTarget = true;
        this.targetScale = targetScale;
        this.targetCenter = targetCenter;
        this.focusPoint = focusPoint;
    }

    public ScaleAnimationBuilder(SubsamplingScaleImageView view, PointF targetCenter) {
        super();
        this.view = view;
        this.duration = 500L;
        this.easing = 2;
        this.origin = 1;
        this.interruptible = true;
        this.relativeTarget = true;
        this.targetScale = view.L;
        this.targetCenter = targetCenter;
        this.focusPoint = null;
    }

    public ScaleAnimationBuilder(SubsamplingScaleImageView view, float targetScale, PointF targetCenter) {
        this(view, targetScale, targetCenter, null);
    }
}
