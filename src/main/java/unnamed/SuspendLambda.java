/*
 * Base for suspend lambdas that carries a fixed arity. toString uses the coroutine's own rendering
 * once a completion is attached, and otherwise uses Kotlin's lambda rendering through the shared
 * reflection factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends RestrictedCoroutine implements FunctionBase {
    private final int arity;

    public SuspendLambda(int i) {
        // Creates the lambda with no completion, so toString takes the lambda-rendering path.
        this(i, null);
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        ClassNames.factory.getClass();
        String renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public SuspendLambda(int i, Continuation continuation2) {
        super(continuation2);
        this.arity = i;
    }
}
