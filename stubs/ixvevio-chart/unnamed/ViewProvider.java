/*
 * Stand-in for the chart library's view holder contract (the com.ixvevio chart library is not served here).
 * Written from its callers (the chart layout containers).
 */
package unnamed;

import android.view.View;

public interface ViewProvider {
    View getView();
}
