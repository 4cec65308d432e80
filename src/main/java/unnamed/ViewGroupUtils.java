/*
 * Static pass-throughs to a ViewGroup's transition-group flag and its nested scroll axes; a null
 * argument throws NullPointerException.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {

    public static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
    }

    public static void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
            viewGroup.setTransitionGroup(isTransitionGroup);
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
    }
}
