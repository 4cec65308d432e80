/*
 * Formats one collection element as text, printing "(this Collection)" when the element is the
 * holder itself, so self-references don't recurse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ElementStringifier extends kotlin.jvm.internal.Lambda implements Function1 {
    final Holder holder;

    public ElementStringifier(Holder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        return obj == holder ? "(this Collection)" : String.valueOf(obj);
    }
}
