/*
 * Click listener that, on every click, passes its stored dialog to its stored callback's onAction.
 */
package unnamed;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
   public final int buttonPosition;
   public final ActionListener callback;
   public final AlertDialogBuilder dialog;

   public DialogButtonClickListener(ActionListener callback, AlertDialogBuilder dialog, int buttonPosition) {
      this.buttonPosition = buttonPosition;
      this.callback = callback;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Both branches make the same call, so position 0 and every other value lead to the same
      // onAction(dialog) call.
      switch(this.buttonPosition) {
      case 0:
         ActionListener topCallback = this.callback;
         AlertDialogBuilder topDialog = this.dialog;
         topCallback.onAction(topDialog);
         break;
      default:
         ActionListener bottomCallback = this.callback;
         AlertDialogBuilder bottomDialog = this.dialog;
         bottomCallback.onAction(bottomDialog);
         break;
      }
   }
}
