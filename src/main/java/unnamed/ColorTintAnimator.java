/*
 * Animates an image tint by linearly interpolating hue, saturation and value from one HSV triple
 * to another on each frame, writing the mix into the shared hsv array and applying it as the
 * image's color filter.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;

import ru.ralvoza.finance.core.view.image.ImageView;

public final class ColorTintAnimator implements ValueAnimator.AnimatorUpdateListener {

   public final float[] hsv;
   public final float[] from;
   public final float[] to;
   public final ImageView imageView;

   public ColorTintAnimator(float[] hsv, float[] from, float[] to, ImageView imageView) {
      this.hsv = hsv;
      this.from = from;
      this.to = to;
      this.imageView = imageView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animation) {
      float[] hsv = this.hsv;
      float[] from = this.from;
      float[] to = this.to;
      android.widget.ImageView imageView = this.imageView;
      // Example: from hue 0 to hue 120 at fraction 0.25 gives 30; hue does not wrap, so 350 to 10
      // passes through 180.
      hsv[0] = from[0] + animation.getAnimatedFraction() * (to[0] - from[0]);
      hsv[1] = from[1] + animation.getAnimatedFraction() * (to[1] - from[1]);
      hsv[2] = from[2] + animation.getAnimatedFraction() * (to[2] - from[2]);
      imageView.setColorFilter(Color.HSVToColor(hsv));
   }
}
