/*
 * Declares what a message view renderer provides: creating a MessageViewHolder2, binding text and
 * three Function0 callbacks into a view, binding a view by position into a parent, attaching,
 * recycling and labelling views, and reporting a view type, an Integer key and a layout id per
 * type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;

public interface ViewRendererFactory {

    void bindContent(
      MessageStyle holder,
      View view,
      String text,
      Function0 info,
      Function0 onBind,
      Function0 onInteractionSettings
    );

    void bindView(boolean interactionHandler, int position, ViewGroup parent, View root);

    MessageViewHolder2 createView(MessageStyle holder, View view, Object item, String key, ViewGroup parent, int position);

    Integer getViewTypeKey();

    int getViewType();

    void onViewAttached(MessageStyle holder, View view);

    void onViewRecycled(MessageStyle holder, View view);

    void setViewLabel(View view, String label);

    int getLayoutForType(int type);
}
