/*
 * Zero-argument Kotlin lambda that builds an Observable from the token stream. It calls c with a
 * MapperFunction wrapping AccessTokenMapper around the given function, plus Integer.MAX_VALUE.
 * Each invoke builds a new chain from the same two fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TokenRequestFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    final Observable<String> tokenObservable;
    final Function1 retrofitInvoke;

    public TokenRequestFunction(final Observable<String> tokenObservable, final Function1 retrofitInvoke) {
        super(0);
        this.tokenObservable = tokenObservable;
        this.retrofitInvoke = retrofitInvoke;
    }

    @Override
    public final Observable<Object> invoke() {
        final Observable<Object> mapped = this.tokenObservable.c(new MapperFunction(0, new AccessTokenMapper(this.retrofitInvoke)), Integer.MAX_VALUE);
        return mapped;
    }

}
