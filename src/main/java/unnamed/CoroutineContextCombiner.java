/*
 * Two-argument function that merges a key holder into a method invocation through its plus method.
 * The constructor captures a holder and a flag, but the merge itself depends only on the two
 * arguments.
 */
package unnamed;

public final class CoroutineContextCombiner extends kotlin.jvm.internal.Lambda implements BinaryInvoker {
    final ObjectHolder leftoverContext;
    final boolean isNewCoroutine;

    public CoroutineContextCombiner(ObjectHolder objectHolder, boolean z) {
        super(2);
        this.leftoverContext = objectHolder;
        this.isNewCoroutine = z;
    }

    public final MethodInvocation2 invoke(
            MethodInvocation2 methodInvocation,
            KeyHolder keyHolder) {
        MethodInvocation2 plus = methodInvocation.plus(keyHolder);
        return plus;
    }

    /**
     * Generic bridge; arguments of any other type fail the casts with ClassCastException.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((MethodInvocation2) obj, (KeyHolder) obj2);
    }
}
