/*
 * One-argument Kotlin function that casts its argument to Drawable, ignores it and returns
 * NoResult.INSTANCE. A shared INSTANCE is exposed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function1;

public final class DrawableNoOp extends kotlin.jvm.internal.Lambda implements Function1 {
   @Override
   public Object invoke(Object o) {
      invoke((Drawable) o);
      return NoResult.INSTANCE;
   }

   public final void invoke(Drawable drawable) {
   }

   public static final DrawableNoOp INSTANCE = new DrawableNoOp();

   public DrawableNoOp() {
      super(1);
   }

}
