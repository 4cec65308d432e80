/*
 * Builds a view holder for one adapter view type each time it is invoked, mapping the type number
 * to an element type name and asking the factory for a matching view.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ViewHolderFactory extends kotlin.jvm.internal.Lambda implements Function0 {

    final DynamicAdapter adapter;
    final int viewType;

    public ViewHolderFactory(final DynamicAdapter adapter, final int viewType) {
        super(0);

        this.adapter = adapter;
        this.viewType = viewType;
    }

    @Override
    public final DynamicViewHolder invoke() {
        UiElementsFactory factory = (UiElementsFactory) this.adapter.uiElementsFactory;
        int index = viewType;
        ElementType[] types = ElementType.values();
        Intrinsics.checkNotNullParameter(types, "<this>");

        ElementType elementType;
        // viewType is treated as an index into ElementType.values(); any value outside 0 to length
        // minus 1 yields null, and a null type name is then passed to createViewByName.
        if (index < 0 || index > types.length - 1) {
            elementType = null;
        } else {
            elementType = types[index];
        }

        String type = elementType != null ? elementType.getType() : null;
        // create view by element type
        View view = factory.createViewByName(factory.context, type);
        // view holder for view
        return new DynamicViewHolder(this.adapter, view);
    }
}
