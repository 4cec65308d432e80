/*
 * Read-only access to a host's size, horizontal padding and layout params.
 */
package unnamed;

import android.view.ViewGroup;

public interface LayoutHost {
   int getHeight();

   int getPaddingEnd();

   int getPaddingStart();

   int getWidth();

   ViewGroup.LayoutParams getLayoutParams();
}
