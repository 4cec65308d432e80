package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one uD function so it can serve as consumer, mapper or predicate. Every branch makes the
 * same call, so any kind value, including one with no case, behaves alike.
 */
public final class FunctionAdapter implements ValueConsumer, ValueMapper, Adapter {

    /**
     * Stored as given with no range check; it picks a switch branch only.
     */
    public final int kind;

    public final uD function;

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 1: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 2: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 3: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 4: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 5: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 6: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 7: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 8: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 9: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 10: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 11: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 12: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 14: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 15: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 17: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 18: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 20: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 21: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 22: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 23: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 24: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 25: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 26: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 27: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            case 28: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
            default: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(o);
                return;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
            case 13: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
            default: {
                uD function = this.function;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                return (ResultValue) function.invoke(o);
            }
        }
    }

    @Override
    public boolean test(Object o) {
        uD function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Boolean) function.invoke(o);
    }

    /**
     * The same instance serves all three interfaces; kind does not restrict which one callers use.
     */
    public FunctionAdapter(int i, uD function) {
        this.kind = i;
        this.function = function;
    }

}
