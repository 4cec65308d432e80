package unnamed;

import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The IxveVio line chart's value tooltip (IxveVioView): its frame and text, with the date format and the currency
 * the touched value is shown with.
 */
public final class TooltipViews {
    public FrameLayout tooltip;
    public TextView tooltipText;
    public String dateFormat;
    public String currency;
}
