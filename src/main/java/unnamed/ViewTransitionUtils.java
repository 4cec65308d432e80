/*
 * View helpers: a shared match-parent margin params object and a recursive check for running
 * layout transitions.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionUtils {
    public static final ViewGroup.MarginLayoutParams matchParentParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        matchParentParams.setMargins(0, 0, 0, 0);
    }

    public static boolean isLayoutChanging(View view) {
        if (view instanceof ViewGroup) {
            int i;
            ViewGroup viewGroup = (ViewGroup)view;
            LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
            // A ViewGroup whose own transition is changing its layout answers true at once,
            // without visiting its children.
            if (layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }
            int childCount = viewGroup.getChildCount();
            for (i = 0; i < childCount; ++i) {
                // Depth-first search that stops at the first descendant in transition. Plain views
                // and leaf groups with no transition yield false.
                if (!ViewTransitionUtils.isLayoutChanging(viewGroup.getChildAt(i))) continue;
                return true;
            }
        }
        return false;
    }
}
