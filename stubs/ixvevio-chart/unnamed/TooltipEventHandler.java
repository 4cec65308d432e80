/*
 * Stand-in for the chart library's tooltip host contract (the com.ixvevio chart library is not served here).
 * Written from its callers (TooltipBase, ChartTooltip: addTooltip/removeTooltip with themselves).
 */
package unnamed;

import android.view.View;

public interface TooltipEventHandler {
    void addTooltip(View tooltip);

    void removeTooltip(View tooltip);
}
