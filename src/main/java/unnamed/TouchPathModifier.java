/*
 * Pointer modifier that follows drag gestures. Each drag event stores the touch point and an
 * active flag and asks an overlay CrosshairView to redraw. That view is created and added to the
 * modifier surface on attach and removed on detach, so it exists only while the modifier is
 * attached.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.ixvevio.charting.visuals.layout.CanvasViewContainer;

public final class TouchPathModifier extends PointerModifierBase {
   public final Path path;
   public boolean active;
   public CrosshairView surfaceView;

   public TouchPathModifier() {
      this.path = new Path();
   }

   @Override
   public void attachTo(BehaviorHost host) {
      super.attachTo(host);
      ChartComponent modifierSurface = this.chartSurface.getModifierSurface();
      // The overlay view is built with this modifier as its owner, then added to the modifier
      // surface.
      CrosshairView crosshairView = this.surfaceView = new CrosshairView(this, this.chartSurface.getContext());
      ((CanvasViewContainer)modifierSurface).f(crosshairView);
   }

   @Override
   public void reset() {
      // Reset sets the point to NaN, leaving no stored coordinate, and marks the gesture inactive.
      this.touchPoint.set(Float.NaN, Float.NaN);
      this.active = false;
      this.invalidateSurface();
   }

   @Override
   public void detach() {
      ChartComponent modifierSurface = ((ModifierSurfaceOwner)this.parentSurface).getModifierSurface();
      ((CanvasViewContainer)modifierSurface).l(this.surfaceView);
      super.detach();
   }

   @Override
   public void onDragStart(PointF point, boolean isEnd) {
      this.touchPoint.set(point);
      this.active = true;
      this.invalidateSurface();
   }

   @Override
   public void onDragEnd(PointF point, boolean isEnd) {
      this.touchPoint.set(point);
      // Drag end keeps the last point but clears active.
      this.active = false;
      this.invalidateSurface();
   }

   @Override
   public void onDragMove(PointF point, boolean isEnd) {
      this.touchPoint.set(point);
      this.active = true;
      this.invalidateSurface();
   }

   public final void invalidateSurface() {
      // When the options are disabled, no redraw is requested; when they are enabled, surfaceView
      // must already exist, so attach has to run first.
      if (!this.options.enabled) {
         return;
      } else {
         // postInvalidate is used because it may be called from any thread, not only the UI
         // thread.
         this.surfaceView.postInvalidate();
      }
   }
}
