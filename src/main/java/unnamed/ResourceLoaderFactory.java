/*
 * Contract for building an ImageRequestManager from a lifecycle tracker, request tree node and
 * Context.
 */
package unnamed;

import android.content.Context;

public interface ResourceLoaderFactory {
    ImageRequestManager create(com.bumptech.glide.a glide, LifecycleTracker lifecycle, RequestTreeNode treeNode, Context context);
}
