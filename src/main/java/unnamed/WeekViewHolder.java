package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder that passes the parent group to its base class and keeps header and footer views plus a
 * DaysOfWeekHeader. The constructor rejects a null weekHolder but accepts null header and footer
 * views.
 */
public final class WeekViewHolder extends androidx.recyclerview.widget.p {
    public final View headerView;

    public final View footerView;

    public final DaysOfWeekHeader weekHolder;

    public WeekViewHolder(ViewGroup parent, View headerView, View footerView, DaysOfWeekHeader weekHolder) {
        super(parent);
        Intrinsics.checkNotNullParameter(weekHolder, "weekHolder");
        this.headerView = headerView;
        this.footerView = footerView;
        this.weekHolder = weekHolder;
    }
}
