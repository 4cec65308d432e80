/*
 * Stateless predicate, shared through one instance, that returns true exactly when its argument is
 * a ChildView; null gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsChildViewPredicate extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final IsChildViewPredicate INSTANCE;

    public IsChildViewPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(final Object obj) {
        return obj instanceof ChildView;
    }

    static {
        INSTANCE = new IsChildViewPredicate();
    }
}
