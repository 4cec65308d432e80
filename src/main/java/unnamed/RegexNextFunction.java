/*
 * Singleton Kotlin function reference, reported as RegexMatch.next, that maps a match to whatever
 * its next() returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class RegexNextFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final RegexNextFunction INSTANCE = new RegexNextFunction();

    public RegexNextFunction() {
        super(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);
    }

    public final RegexMatch invoke(RegexMatch p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The argument is cast to RegexMatchImpl, so any other RegexMatch implementation throws
        // ClassCastException.
        return ((RegexMatchImpl) p0).next();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((RegexMatch) o);
    }
}
