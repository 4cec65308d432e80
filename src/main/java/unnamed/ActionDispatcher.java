package unnamed;

import com.ixvevio.charting.visuals.annotations.TextLabelContainer;

public final class ActionDispatcher implements BiResultListener, PropertyChangedCallback {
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
            CharSequence text = (CharSequence)secondResultObj;
            MainThreadRunner.runOnMainThread(new DispatchRunnable(27, this, text));
         }
         default -> {
            FontStyle2 fontStyle = (FontStyle2) RuntimeChecks.castOrNull(FontStyle2.class, secondResultObj);
            if (fontStyle != null) {
               fontStyle.applyTo(this.container.B);
            }
         }
      }
   }

   @Override
   public void onPropertyChanged(int id) {
      MainThreadRunner.runOnMainThread(new PropertyChangeRunnable(this, id, 4));
   }
}
