/*
 * Hit-tests and lays out the labels of a line annotation on top of HitTesterBase. Both methods
 * first defer to the base, then walk the annotation's label list, and subclasses supply the result
 * for a label hit and the drawing of a label at its resolved placement. The annotation must be a
 * LineAnnotationWithLabelsBase, or the casts throw ClassCastException.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;
import com.ixvevio.charting.visuals.annotations.AnnotationLabel;
import com.ixvevio.charting.visuals.annotations.LineAnnotationWithLabelsBase;
import com.ixvevio.charting.visuals.layout.CanvasLayout;

public abstract class LineAnnotationHitTester extends HitTesterBase {
   public LineAnnotationHitTester(AnnotationBase annotation, boolean isOverLine) {
      super(annotation, isOverLine);
   }

   @Override
   public final HitResult hitTest(float x, float y, Tagged context) {
      // A hit found by the base wins over any label hit.
      HitResult result = super.hitTest(x, y, context);
      if (result != null) {
         return result;
      }
      AnnotationLabelList labels = ((LineAnnotationWithLabelsBase) this.annotation).labels;

      for(int i = 0; i < labels.size(); ++i) {
         // The first label whose view contains the point decides; null means nothing was hit.
         if (ViewHelper.isPointInViewOf((AnnotationLabel) labels.get(i), x, y, context)) {
            return labelHit();
         }
      }

      return null;
   }

   @Override
   public final void layoutLabels(LabelLayoutParams layout, CanvasLayout.LayoutParams params) {
      super.layoutLabels(layout, params);
      LineAnnotationWithLabelsBase annotation = (LineAnnotationWithLabelsBase) this.annotation;
      AnnotationLabelList labels = annotation.labels;

      for(int i = 0; i < labels.size(); ++i) {
         AnnotationLabel label = (AnnotationLabel) labels.get(i);
         CanvasLayout.LayoutParams labelParams = label.layoutParams;
         Placement2 placement = label.getLabelPlacement();
         // Auto defers to the annotation's default placement, so drawLabel never receives Auto
         // from here unless that default is Auto itself.
         if (placement == Placement2.Auto) {
            placement = annotation.getDefaultLabelPlacement();
         }

         this.drawLabel(layout, labelParams, placement);
      }

   }

   public abstract HitResult labelHit();

   public abstract void drawLabel(LabelLayoutParams layout, CanvasLayout.LayoutParams params, Placement2 placement);
}
