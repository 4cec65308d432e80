/*
 * Tells, for an adapter position, whether the item there is sticky. It looks the position up in
 * the adapter's current list with getOrNull. An out-of-range position, or an item that is not a
 * LayoutAttributes, yields false.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class SelectionPredicate extends kotlin.jvm.internal.Lambda implements Function1 {
    final /* synthetic */ DynamicAdapter adapter;

    public SelectionPredicate(DynamicAdapter dynamicAdapter) {
        super(1);
        this.adapter = dynamicAdapter;
    }

    public final Boolean invoke(int position) {
        Object item = CollectionsKt.getOrNull(this.adapter.getCurrentList(), position);
        LayoutAttributes layoutAttributes = item instanceof LayoutAttributes ? (LayoutAttributes) item : null;
        return Boolean.valueOf(layoutAttributes != null ? layoutAttributes.isSticky() : false);
    }

    /**
     * Any boxed Number is accepted and truncated to an int; an argument that is not a Number
     * throws ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }
}
