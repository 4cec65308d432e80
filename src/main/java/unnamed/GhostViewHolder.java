/*
 * A FrameLayout that sits in a host view group's overlay and holds child views. It refuses
 * children while detached, and when its last child is removed it clears the host's tag and takes
 * itself out of the host overlay.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {

    public static final int DEFAULT_INDEX;

    public ViewGroup host;
    public boolean attached;

    public GhostViewHolder(final Context context) {
        super(context);
    }

    /**
     * Recurses up to the topmost ViewGroup ancestor before adding, so the list runs from the root
     * down to the view itself.
     */
    public static void collectAncestors(final View view, final ArrayList<View> ancestors) {
        final ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectAncestors((View) parent, ancestors);
        }
        ancestors.add(view);
    }

    @Override
    public final void onViewAdded(final View child) {
        if (!this.attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public final void onViewRemoved(final View child) {
        super.onViewRemoved(child);
        // The check accepts either one remaining child equal to the removed one or no children, so
        // it fires on the last removal whether or not that child is still counted.
        if ((this.getChildCount() == 1 && this.getChildAt(0) == child) || this.getChildCount() == 0) {
            this.host.setTag(ViewIds.ghost_view_holder, null);
            this.host.getOverlay().remove(this);
            this.attached = false;
        }
    }

    static {
        DEFAULT_INDEX = 0;
    }

}
