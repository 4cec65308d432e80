/*
 * Drawable constant state that forwards theme and configuration queries to a wrapped platform
 * constant state. Each newDrawable call wraps the VectorDrawable made by the delegate in a new
 * WrappedVectorDrawable. The three overloads differ only in passing resources and theme through.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableConstantState extends Drawable.ConstantState {
   public final Drawable.ConstantState delegate;

   public VectorDrawableConstantState(Drawable.ConstantState delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean canApplyTheme() {
      return this.delegate.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      return this.delegate.getChangingConfigurations();
   }

   @Override
   public final Drawable newDrawable() {
      WrappedDrawableBase drawable = new WrappedVectorDrawable();
      // The cast requires the delegate to build VectorDrawables; any other drawable type throws
      // ClassCastException.
      drawable.vectorDrawable = (VectorDrawable)this.delegate.newDrawable();
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      WrappedDrawableBase drawable = new WrappedVectorDrawable();
      drawable.vectorDrawable = (VectorDrawable)this.delegate.newDrawable(resources);
      return drawable;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      WrappedDrawableBase drawable = new WrappedVectorDrawable();
      drawable.vectorDrawable = (VectorDrawable)this.delegate.newDrawable(resources, theme);
      return drawable;
   }
}
