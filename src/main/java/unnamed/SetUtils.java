/*
 * Builds new LinkedHashSet copies of a set, with one element removed or one added, and creates a
 * set from varargs. The input sets are never changed. Order follows the source's iteration order,
 * and capacities come from Kotlin's mapCapacity so the copies don't rehash while they are filled.
 * setOf returns three kinds of set depending on the argument count, and only the LinkedHashSet
 * case can be changed by callers.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptySet;

public abstract class SetUtils extends TR {
    // Copies the set without the first element equal to t.
    public static LinkedHashSet withoutFirst(Set set, Integer t) {
        LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size()));
        boolean dropped = false;
        for (Object element : set) {
            // Because the source is a set, at most one element can be equal, and the flag stops
            // any further removal after it. Null is compared through areEqual as well.
            if (!dropped && Intrinsics.areEqual(element, t)) {
                dropped = true;
                continue;
            }
            result.add(element);
        }
        return result;
    }

    public static LinkedHashSet plusElement(Set set, Integer t) {
        LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(set.size() + 1));
        result.addAll(set);
        // If t is already present, the size stays the same and t keeps its original position.
        result.add(t);
        return result;
    }

    public static Set setOf(Object... elements) {
        // Zero elements give Kotlin's shared, immutable EmptySet.
        if (elements.length <= 0 || elements.length == 0) {
            return EmptySet.INSTANCE;
        }
        if (elements.length != 1) {
            // Duplicate varargs collapse to one entry, in the order first seen; for example,
            // setOf(1, 2, 1) gives [1, 2].
            LinkedHashSet result = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(elements.length));
            for (Object element : elements) {
                result.add(element);
            }
            return result;
        }
        // One element gives an immutable singleton set.
        return Collections.singleton(elements[0]);
    }
}
