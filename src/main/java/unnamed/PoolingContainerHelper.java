/*
 * Walks the views yielded by a tree sequence started at the given view and calls onRelease on the
 * PoolingContainerListeners kept in each view's tag-held ListenerHolder. A view that has no holder
 * yet gets an empty one stored under the holder tag, so the walk also leaves holders behind.
 */
package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainerListener;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class PoolingContainerHelper {

    public static final int poolingContainerListenerHolderTag = ViewTags.pooling_container_listener_holder_tag;
    public static final int isPoolingContainerTag = ViewTags.is_pooling_container_tag;

    public static final void releasePoolingContainers(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");

        ViewIterator iterator = ViewIteratorFactory.create(new ViewTreeSequence(view, null));
        while (iterator.hasNext()) {
            View view2 = (View)iterator.next();
            int tag = poolingContainerListenerHolderTag;
            ListenerHolder listenerHolder = (ListenerHolder)view2.getTag(tag);
            // Creating and storing the holder here means later lookups of the same tag on this
            // view find this same object. Its list is empty, so nothing is released for that view
            // on this pass.
            if (listenerHolder == null) {
                listenerHolder = new ListenerHolder();
                view2.setTag(tag, listenerHolder);
            }
            ArrayList mutableList = listenerHolder.listeners;
            // For an empty list the last index is -1, so the loop below runs zero times.
            int lastIndex = ListUtilsKt.getLastIndex(mutableList);
            // Each listener is released, the last added first.
            for (int i = lastIndex; -1 < i; i--) {
                ((PoolingContainerListener) mutableList.get(i)).onRelease();
            }
        }
    }

}
