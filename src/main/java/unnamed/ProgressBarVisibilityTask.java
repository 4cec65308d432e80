/*
 * Runnable that sets a ContentLoadingProgressBar's visibility according to the mode fixed at
 * construction.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarVisibilityTask implements Runnable {
   // 0 hides the bar, any other value shows it
   public final int mode;
   public final ContentLoadingProgressBar progressBar;

   public ProgressBarVisibilityTask(ContentLoadingProgressBar progressBar, int mode) {
      this.mode = mode;
      this.progressBar = progressBar;
   }

   @Override
   public final void run() {
      View view = this.progressBar;
      switch (this.mode) {
         case 0: {
            int sharedValue = ContentLoadingProgressBar.c;
            // 8 is View.GONE, so the bar also takes no layout space.
            view.setVisibility(8);
            return;
         }
         default: {
            int sharedValue = ContentLoadingProgressBar.c;
            view.getClass();
            System.currentTimeMillis();
            // 0 is View.VISIBLE.
            view.setVisibility(0);
            return;
         }
      }
   }
}
