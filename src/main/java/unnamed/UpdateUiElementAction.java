/*
 * Updates one adapter item's view when invoked: it re-renders the view from the item inside a
 * trace section named after the update. It then looks up the cached holder by the item's BaseData
 * key and runs that holder's stored callback.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateUiElementAction extends kotlin.jvm.internal.Lambda implements Function0 {
    final DynamicAdapter adapter;
    final ComponentProvider item;
    final View view;

    public UpdateUiElementAction(DynamicAdapter adapter, ComponentProvider item, View view) {
        super(0);
        this.adapter = adapter;
        this.item = item;
        this.view = view;
    }

    @Override
    public final Unit invoke() {
        androidx.core.os.TraceKt.trace("DynamicAdapter.updateUiElement", () -> { ((UiElementsFactory) this.adapter.uiElementsFactory).updateView(this.view, this.item, null); return Unit.INSTANCE; });
        ItemHolder itemHolder = (ItemHolder) this.adapter.viewHolderCache.get(this.item.getSecondary().key);
        if (itemHolder != null) {
            ((Function0) itemHolder.loadMoreCallback.callback).invoke();
            return Unit.INSTANCE;
        }
        // Returns null instead of Unit when no holder is cached for the item's key, and the
        // callback is skipped.
        return null;
    }
}
