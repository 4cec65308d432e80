/*
 * Searches a view tree depth-first for a view that is a key in viewMap and carries a list under
 * the tag Yc0.tag_unhandled_key_listeners. Child views are checked before their parent's own tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public static final ArrayList pendingListeners;
    static {
        pendingListeners = new ArrayList();
    }

    public WeakReference rootView;
    public WeakHashMap viewMap;
    public SparseArray tagMap;

    public final View findUnhandledKeyView(final View view) {
        final WeakHashMap viewMap = this.viewMap;
        // A view missing from viewMap ends the search for its whole subtree, so children are
        // reached only through views that are in the map.
        if (viewMap == null || !viewMap.containsKey(view)) {
            return null;
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            // The highest-index child is tried first, and any hit returns before the parent's own
            // tag is read.
            for (int i = viewGroup.getChildCount() - 1; i >= 0; --i) {
                final View unhandledKeyView = this.findUnhandledKeyView(viewGroup.getChildAt(i));
                if (unhandledKeyView != null) {
                    return unhandledKeyView;
                }
            }
        }
        final ArrayList list = (ArrayList)view.getTag(Yc0.tag_unhandled_key_listeners);
        if (list == null) {
            return null;
        }
        final int last = list.size() - 1;
        // An empty list counts as no match, the same as a missing tag.
        if (last < 0) {
            return null;
        }
        RuntimeUtil.fail(list.get(last));
        throw null;
    }
}
