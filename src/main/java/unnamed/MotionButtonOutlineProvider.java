/*
 * Supplies a rounded-rectangle outline sized to the whole MotionButton, with a corner radius
 * either proportional to its shorter side or fixed, depending on mode.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutlineProvider extends ViewOutlineProvider {
   public final int mode;
   public final MotionButton button;

   public MotionButtonOutlineProvider(MotionButton button, int mode) {
      super();
      this.mode = mode;
      this.button = button;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      // Mode 0 selects the proportional radius; any other value uses the fixed one.
      switch (this.mode) {
         case 0:
            // Corner radius is a fraction of the shorter side.
            MotionButton roundButton = this.button;
            int width = roundButton.getWidth();
            int height = roundButton.getHeight();
            // Example: 200 by 100 with d of 0.5 gives radius 100 * 0.5 / 2 = 25.
            outline.setRoundRect(0, 0, width, height, (float)Math.min(width, height) * roundButton.d / 2.0F);
            break;
         default:
            MotionButton fixedButton = this.button;
            // Here e is passed straight through as the corner radius.
            outline.setRoundRect(0, 0, fixedButton.getWidth(), fixedButton.getHeight(), fixedButton.e);
      }

   }
}
