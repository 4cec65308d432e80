/*
 * Binds one calendar day cell by looking up four required child views inside the cell root and
 * keeping them in public fields. The lookups run in a fixed order: day text, continuous
 * background, round background, then today icon. The first child that is missing stops the
 * constructor with a NullPointerException that names that view's resource.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendar.view.ViewContainer;

public final class CalendarDayBinding extends ViewContainer {
    public final ConstraintLayout rootView;
    public final View continuousBackground;
    public final TextView dayText;
    public final View roundBackground;
    public final ImageView todayIcon;

    public CalendarDayBinding(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id being looked up, so after a failed lookup it still names the view
        // that was missing.
        int i = ViewIds4.calendarDayText;
        TextView dayText = (TextView) ViewBindings.findChildViewById(view, i);
        if (dayText != null) {
            i = ViewIds4.continuousBackgroundView;
            View continuousBackgroundView = ViewBindings.findChildViewById(view, i);
            if (continuousBackgroundView != null) {
                i = ViewIds4.roundBackgroundView;
                View roundBackgroundView = ViewBindings.findChildViewById(view, i);
                if (roundBackgroundView != null) {
                    i = ViewIds4.todayIcon;
                    ImageView todayIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (todayIcon != null) {
                        // The root itself must be a ConstraintLayout; any other view type throws
                        // ClassCastException here.
                        this.rootView = (ConstraintLayout) view;
                        this.dayText = dayText;
                        this.continuousBackground = continuousBackgroundView;
                        this.roundBackground = roundBackgroundView;
                        this.todayIcon = todayIcon;
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
