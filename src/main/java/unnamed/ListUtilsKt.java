/*
 * Static list helpers that map empty input to the shared EmptyList and wrap small inputs, together
 * with the last-index and index-overflow utilities.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListUtilsKt extends ViewHelper {
    public static int getLastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // An empty list gives -1.
        return list.size() - 1;
    }

    public static List listOf(Object... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Zero elements give the shared EmptyList instead of a new wrapper.
        return elements.length > 0 ? ArrayCopies.asList(elements) : EmptyList.INSTANCE;
    }

    // Empty lists become the shared empty list, one-element lists a singleton; others are returned as they are.
    public static List toSingletonOrEmpty(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = ViewHelper.singletonOf(list.get(0));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
