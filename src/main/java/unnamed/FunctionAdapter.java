/*
 * Wraps one Kotlin Function1 so it can be passed where a consumer, a mapper or a predicate
 * interface is expected, and stores an int tag next to it. accept runs the function for its side
 * effect and drops the result. apply returns the result cast to ResultValue, and test returns it
 * unboxed as a boolean. The tag picks a switch branch in accept and apply, but every branch of
 * each switch runs the same code, so the tag never changes behaviour in the code shown. Both
 * fields are final and set only by the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements ValueConsumer, ValueMapper, Adapter {

    /**
     * Tag chosen by the caller at construction. accept and apply switch on it, but any value,
     * listed or not, reaches code identical to every other branch: kind 13 in accept, for example,
     * falls to default and still just invokes the function.
     */
    public final int kind;

    /**
     * The wrapped function is not checked when stored, so a null only shows up on the first
     * accept, apply or test call.
     */
    public final Function1 function;

    @Override
    public void accept(Object o) {
        // Each case reads the field, throws if it is null, and invokes it with o, discarding the
        // returned value; any exception thrown by the function propagates to the caller.
        switch (kind) {
            case 1: {
                Function1 function = this.function;
                // Throws before the function is invoked when the field is null, naming the
                // parameter in the message.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 2: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 3: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 4: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 5: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 6: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 7: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 8: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 9: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 10: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 11: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 12: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 14: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 15: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 17: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 18: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 20: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 21: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 22: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 23: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 24: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 25: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 26: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 27: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 28: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            // Covers 0, 13, 16, 19 and any value outside 1 to 28, with the same behaviour as the
            // listed cases.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        // All three branches invoke the function and cast its result. A result that is not a
        // ResultValue throws ClassCastException here, while a null result passes the cast and is
        // returned as null.
        switch (kind) {
            case 0: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
            case 13: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
            // Reached by every tag except 0 and 13, with the same effect as those two.
            default: {
                Function1 function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
        }
    }

    @Override
    public boolean test(Object o) {
        // test does not read kind, so every instance tests the same way whatever its tag.
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        // The cast and auto-unboxing mean a non-Boolean result throws ClassCastException and a
        // null result throws NullPointerException.
        return (Boolean) function.invoke(o);
    }

    /**
     * Stores both arguments as given, validating neither; the same function may be wrapped under
     * different tags.
     */
    public FunctionAdapter(int i, Function1 function) {
        this.kind = i;
        this.function = function;
    }

}
