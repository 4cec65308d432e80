/*
 * Helpers for a group of EditText fields. One calls IE.A on a view only when no field has focus.
 * The other gives focus to the first field after installing one shared focus listener on all of
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public abstract class EditTextFocusUtils {
   public static void setVisibleIfNoneFocused(EditText[] texts, View view, boolean hasFocus) {
      int length = texts.length;
      int index = 0;

      // The scan stops at the first focused field. An empty array leaves noneFocused true, so IE.A
      // still runs.
      boolean noneFocused;
      while(true) {
         if (index >= length) {
            noneFocused = true;
            break;
         }

         if (texts[index].hasFocus()) {
            noneFocused = false;
            break;
         }

         ++index;
      }

      if (noneFocused) {
         IE.A(view, true);
      }

   }

   public static void focusFirstAndListen(final EditText... rest) {
      // An empty array does nothing. Otherwise every field gets the listener before the first
      // field requests focus and posts a ViewAction.
      if (rest.length != 0) {
         View.OnFocusChangeListener listener = new FocusChangeAdapter(2, rest);
         int length = rest.length;
         int index = 0;

         while(true) {
            if (index >= length) {
               View firstView = rest[0];
               firstView.requestFocus();

               firstView.post(new ViewAction(5, firstView));
               break;
            }

            rest[index].setOnFocusChangeListener(listener);
            ++index;
         }
      }
   }
}
