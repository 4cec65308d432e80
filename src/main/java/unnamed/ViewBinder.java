/*
 * Abstract base that binds a view to a fixed item list: bind hands both, with this binder, to a
 * ModelCache, and subclasses supply onBind and onRecycle.
 */
package unnamed;

import android.view.View;

import java.util.List;

public abstract class ViewBinder {
    public final ModelCache binderHelper;
    public final List items;

    public ViewBinder(List items) {
        this.items = items;
        binderHelper = new ModelCache(9);
    }
    public void bind(View view) {
        binderHelper.attach(view, items, this);
    }
    public abstract void onBind(View view);
    public abstract void onRecycle();
}
