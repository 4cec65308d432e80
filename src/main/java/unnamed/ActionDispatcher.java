/*
 * Relays results and change events into a text label container's edit text, and the mode chosen at
 * construction decides what a result does. A change event reapplies the container's current text
 * gravity on the main thread.
 */
package unnamed;

import com.ixvevio.charting.visuals.annotations.TextLabelContainer;

public final class ActionDispatcher implements BiResultListener, ChangeListener {
   public final int mode;
   public final TextLabelContainer container;

   public ActionDispatcher(TextLabelContainer container, int mode) {
      this.mode = mode;
      this.container = container;
   }

   @Override
   public void onBiResult(Object firstResultObj, Object secondResultObj) {
      switch (this.mode) {
         case 0 -> {
            // Mode 0 expects a CharSequence second value; any other non-null type throws
            // ClassCastException here.
            CharSequence text = (CharSequence)secondResultObj;
            MainThreadRunner.runOnMainThread(() -> this.container.editText.setText(text));
         }
         default -> {
            // Other modes ignore the first value and skip silently unless the second is a
            // FontStyle2; unlike mode 0, this runs on the calling thread.
            FontStyle2 fontStyle = secondResultObj instanceof FontStyle2 ? (FontStyle2) secondResultObj : null;
            if (fontStyle != null) {
               fontStyle.applyTo(this.container.editText);
            }
         }
      }
   }

   @Override
   public void onChanged() {
      MainThreadRunner.runOnMainThread(() -> this.container.editText.setGravity(this.container.getTextGravity()));
   }
}
