/*
 * A single shared Kotlin function that narrows a KeyHolder to a TypedChartElement, returning null
 * when it isn't one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class XmCastFunction extends kotlin.jvm.internal.Lambda implements Function1 {

    public static final XmCastFunction INSTANCE = new XmCastFunction();

    public XmCastFunction() {
        super(1);
    }

    public final TypedChartElement invoke(KeyHolder holder) {
        TypedChartElement element;
        // The instanceof test also gives null for a null holder.
        if (holder instanceof TypedChartElement) {
            element = (TypedChartElement) holder;
        } else {
            element = null;
        }

        return element;
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry point casts its argument to KeyHolder first.
        return invoke((KeyHolder) o);
    }
}
