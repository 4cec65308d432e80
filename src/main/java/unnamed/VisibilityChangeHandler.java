/*
 * Two-argument Kotlin function taking a view and a visibility flag. When the renderer's view
 * factory reports resumed, it passes the flag to the view model's onFocusChanged callback,
 * provided both the handler and its callback are set. The view is only null-checked, and the
 * generic invoke unboxes the Boolean and returns Unit.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VisibilityChangeHandler extends kotlin.jvm.internal.Lambda implements Function2 {
   @Override
   public Object invoke(Object view, Object isVisible) {
      this.invoke((View) view, ((Boolean) isVisible).booleanValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(View view, boolean isVisible) {
      Intrinsics.checkNotNull(view, "<anonymous parameter 0>");
      // Events that arrive while not resumed are dropped, not queued.
      if (this.renderer.viewFactory.isResumed()) {
         ActionHandler holder = this.viewModel.onFocusChanged;
         if (holder != null) {
            Function1 callback = (Function1) holder.callback;
            if (callback != null) {
               callback.invoke(isVisible);
            }
         }
      }

   }

   public VisibilityChangeHandler(final InputFieldRenderer renderer, final InputFieldViewModel fieldViewModel) {
      super(2);
      this.renderer = renderer;
      this.viewModel = fieldViewModel;
   }

   final InputFieldRenderer renderer;
   final InputFieldViewModel viewModel;
}
