/*
 * Two-argument function that keeps a collapsed cursor in range: when start equals end and lies
 * past maxSelectionIndex, the view's selection start is moved back to that index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import ru.ralvoza.finance.core.view.dynamic.edit.EditView;

public final class SelectionClamp extends kotlin.jvm.internal.Lambda<Object> implements BinaryInvoker {
   final int maxSelectionIndex;
   final EditView view;

   public SelectionClamp(int maxSelectionIndex, EditView view) {
      super(2);
      this.maxSelectionIndex = maxSelectionIndex;
      this.view = view;
   }

   @Override
   public Object invoke(Object start, Object end) {
      this.invoke(((Number) start).intValue(), ((Number) end).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int start, int end) {
      // Example: with max 5, (8, 8) sets the start to 5, while (3, 8) or (4, 4) changes nothing.
      if (start == end && start > this.maxSelectionIndex) {
         this.view.setSelectionStart(this.maxSelectionIndex);
      }

   }
}
