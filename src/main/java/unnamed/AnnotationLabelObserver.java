/*
 * Forwards placement changes and change events to an annotation label. A two-value result is read
 * as the old and new Placement2 and is acted on only while the label's z.d flag is set. A change
 * event calls the label's c().
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationLabel;
import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

public final class AnnotationLabelObserver implements BiResultListener, ChangeListener {
   public final AnnotationLabel label;

   public AnnotationLabelObserver(AnnotationLabel label) {
      this.label = label;
   }

   @Override
   public void onBiResult(Object prevObject, Object newObject) {
      AnnotationLabel model = this.label;
      // When z.d is false the call does nothing, and the arguments are not even cast.
      if (model.z.d) {
         Placement2 prevPlacement = (Placement2)prevObject;
         Placement2 newPlacement = (Placement2)newObject;
         // Move the label from the old placement's container to the new one
         ((CanvasViewContainer)model.G.J(prevPlacement)).l(model);
         ((CanvasViewContainer)model.G.J(newPlacement)).f(model);
         model.G.B();
      }

   }

   @Override
   public void onChanged() {
      this.label.c();
   }
}
