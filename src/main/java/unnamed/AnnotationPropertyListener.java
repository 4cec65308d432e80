/*
 * Writes a changed integer property into an annotation's state, then asks that annotation to lay
 * itself out again.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.AnnotationBase;

public final class AnnotationPropertyListener implements PropertyObserver {
   public final AnnotationBase annotation;

   public AnnotationPropertyListener(AnnotationBase annotation) {
      this.annotation = annotation;
   }

   @Override
   public final void onPropertyChanged(int value) {
      AnnotationBase target = this.annotation;
      target.O.e = value;
      // The layout request follows the write, so the next layout pass uses the new value.
      target.requestLayout();
   }
}
