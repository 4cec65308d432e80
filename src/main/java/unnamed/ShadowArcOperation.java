/*
 * Paints an arc's shadow with a radial gradient, taking bounds and angles from shadowState and
 * colors and paints from the Mn0 renderer. A negative sweep paints the gradient within the arc
 * bounds. Otherwise the bounds grow by the elevation, and the wedge is clipped out so only the
 * surrounding band is painted. Colors and stops are written into arrays held statically on Mn0 and
 * shared by every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowArcOperation extends Wn0 {

   public final Tn0 shadowState;

   public ShadowArcOperation(Tn0 shadowState) {
      this.shadowState = shadowState;
   }

   @Override
   public final void a(Matrix transform, Mn0 renderer, int elevation, Canvas canvas) {
      float startAngle = this.shadowState.f;
      float sweepAngle = this.shadowState.g;
      RectF bounds = new RectF(this.shadowState.b, this.shadowState.c, this.shadowState.d, this.shadowState.e);
      // a negative sweep draws the shadow inside the arc bounds
      boolean insideBounds = sweepAngle < 0.0F;
      Path arcPath = renderer.g;
      int[] colors = Mn0.k;
      // Both cases put transparent first and use the same three renderer colors, in opposite
      // order.
      if (insideBounds) {
         colors[0] = 0;
         colors[1] = renderer.f;
         colors[2] = renderer.e;
         colors[3] = renderer.d;
      } else {
         // The wedge path is built from the unexpanded bounds, before the inset enlarges them.
         arcPath.rewind();
         arcPath.moveTo(bounds.centerX(), bounds.centerY());
         arcPath.arcTo(bounds, startAngle, sweepAngle);
         arcPath.close();
         // A negative inset enlarges the rectangle on every side. Elevation 8 turns a box 100 wide
         // into one 116 wide.
         float inset = (float)(-elevation);
         bounds.inset(inset, inset);
         colors[0] = 0;
         colors[1] = renderer.d;
         colors[2] = renderer.e;
         colors[3] = renderer.f;
      }

      // Nothing is drawn when the radius is zero or negative.
      float radius = bounds.width() / 2.0F;
      if (!(radius <= 0.0F)) {
         // Example: radius 58 and elevation 8 give a gradient start of about 0.862, and a middle
         // stop of about 0.931, halfway to the edge.
         float gradientStart = 1.0F - (float)elevation / radius;
         float[] positions = Mn0.l;
         positions[1] = gradientStart;
         positions[2] = (1.0F - gradientStart) / 2.0F + gradientStart;
         RadialGradient gradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP);
         Paint paint = renderer.b;
         paint.setShader(gradient);
         canvas.save();
         canvas.concat(transform);
         // After the transform the canvas is scaled vertically by height/width, so the gradient
         // built from the width-based radius follows the bounds' aspect ratio.
         canvas.scale(1.0F, bounds.height() / bounds.width());
         if (!insideBounds) {
            // In the outside case the wedge is clipped out, and the wedge path is drawn with
            // renderer.h before the gradient arc.
            canvas.clipPath(arcPath, Region.Op.DIFFERENCE);
            canvas.drawPath(arcPath, renderer.h);
         }

         canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
         // Restores the state saved before the transform and scale, so neither leaks to later
         // drawing.
         canvas.restore();
      }

   }
}
