package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content node that holds a non-null element list, kept as the same reference it was given.
 */
public final class ElementList extends ContentNode {
    public final List elements;

    public ElementList(List list) {
        Intrinsics.checkNotNullParameter(list, "elements");
        this.elements = list;
    }
}
