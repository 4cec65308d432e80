/*
 * Serialized form of a combined context: it stores the individual elements, and on deserialization
 * readResolve returns their plus-combination instead of this object.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ContextElements implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final ContextElementsCompanion Companion = new ContextElementsCompanion();

    private final MethodInvocation2[] elements;

    /**
     * Keeps the given array reference without copying it; getElements returns that same array.
     */
    public ContextElements(MethodInvocation2[] elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.elements = elements;
    }

    // Rebuilds the combined value by folding every element onto the empty one.
    private final Object readResolve() {
        // With an empty array the result is EmptyContextElement.INSTANCE itself.
        MethodInvocation2 result = EmptyContextElement.INSTANCE;

        for (MethodInvocation2 element : this.elements) {
            result = result.plus(element);
        }

        return result;
    }

    public final MethodInvocation2[] getElements() {
        return this.elements;
    }
}
