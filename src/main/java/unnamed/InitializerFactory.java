/*
 * A shared one-argument Kotlin lambda that null-checks its Extras receiver and returns a new
 * LinkedMapModel on each call. The untyped invoke casts its argument to Extras, so any other type
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class InitializerFactory extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final InitializerFactory INSTANCE = new InitializerFactory();

    public InitializerFactory() {
        super(1);
    }

    public final LinkedMapModel invoke(Extras extras) {
        Intrinsics.checkNotNullParameter(extras, "$this$initializer");
        return new LinkedMapModel();
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Extras) p0);
    }

}
