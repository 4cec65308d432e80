/*
 * Adapts an AxisLabelAnnotation to the text-annotation wrapper by sending layout, bounds checks,
 * grip drawing, grip hit-testing and moves through AxisAnnotationSupport, each time passing the
 * annotation's axis. The base class holds the annotation as an AnnotationBase and every override
 * casts it, so wrapping anything that is not an AxisLabelAnnotation fails with a
 * ClassCastException on first use.
 */
package unnamed;

import android.graphics.Canvas;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.AxisLabelAnnotation;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public final class AxisLabelAnnotationModifier extends TextAnnotationWrapper {
   @Override
   public final void layout(LabelLayoutParams labelParams, CanvasLayout.LayoutParams params) {
      // The base text layout must run first so the axis step adjusts params that are already
      // filled in rather than being overwritten by them.
      super.layout(labelParams, params);
      AxisAnnotationSupport.applyLayout(((AxisLabelAnnotation)this.annotation).getAxis(), params);
   }

   @Override
   public final boolean isInBounds(LabelLayoutParams labelParams, DualCapable bounds) {
      // The base class's bounds logic is not consulted; the axis alone decides.
      return AxisAnnotationSupport.isInBounds(((AxisLabelAnnotation)this.annotation).getAxis(), labelParams, bounds);
   }

   @Override
   public final AnnotationHandle createHandle(int index) {
      return new IndexedAnnotationHandle(this.annotation, 7);
   }

   @Override
   public final void drawGrips(Canvas canvas, LabelLayoutParams labelParams) {
      AnnotationBase current = this.annotation;
      // The grip is drawn relative to the axis, using the annotation's own resizing grip.
      AxisAnnotationSupport.drawGrip(((AxisLabelAnnotation)current).getAxis(), ((AxisLabelAnnotation)current).getResizingGrip(), canvas, labelParams);
   }

   @Override
   public final int hitTestGrip(float x, float y, LabelLayoutParams labelParams) {
      AnnotationBase current = this.annotation;
      return AxisAnnotationSupport.hitTestGrip(((AxisLabelAnnotation)current).getAxis(), ((AxisLabelAnnotation)current).getResizingGrip(), x, y, labelParams);
   }

   @Override
   public final void moveTo(LabelLayoutParams labelParams, float x, float y, DualCapable bounds) {
      AnnotationBase current = this.annotation;
      // Unlike the other calls, the support method receives the annotation itself as well as its
      // axis.
      AxisAnnotationSupport.moveTo(current, ((AxisLabelAnnotation)current).getAxis(), x, y, bounds, labelParams);
   }

   public AxisLabelAnnotationModifier(AnnotationBase annotation, boolean enabled) {
      super(annotation, enabled);
   }
}
