/*
 * Zero-argument function that defers one regex search: invoking it runs find on the stored input
 * from the stored start index and returns the resulting match.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FindInvoker extends kotlin.jvm.internal.Lambda implements Function0 {

    final CompiledRegex compiledRegex;
    final CharSequence input;
    final int startIndex;

    public FindInvoker(CompiledRegex compiledRegex, CharSequence input, int startIndex) {
        super(0);
        this.compiledRegex = compiledRegex;
        this.input = input;
        this.startIndex = startIndex;
    }

    @Override
    public final RegexMatch invoke() {
        return compiledRegex.find(input, startIndex);
    }
}
