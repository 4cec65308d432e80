/*
 * Yields an iterator over a source whose meaning depends on kind. Kind 0 treats source as an
 * Iterable, and kind 1 passes it to ViewIteratorFactory as a BinaryInvoker. Kind 2 returns source
 * itself as an Iterator, and any other kind wraps a ViewGroup in a ChildIterator.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class IterableWrapper implements ItemCollection {
    public final int kind;
    public final Object source;

    public IterableWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                return ViewIteratorFactory.iteratorOf((BinaryInvoker) source);
            case 2:
                // The same iterator object comes back on every call, so a kind 2 collection can be
                // walked only once.
                return (Iterator) source;
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                Intrinsics.checkNotNullParameter(viewGroup, "<this>");
                return new ChildIterator(3, viewGroup);
        }
    }
}
