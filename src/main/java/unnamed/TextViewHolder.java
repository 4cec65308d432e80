/*
 * DayViewHolder over a single TextView; passing any other View type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends DayViewHolder {
    public final TextView textView;

    public TextViewHolder(View view) {
        super();
        textView = (TextView) view;
    }
}
