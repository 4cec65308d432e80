/*
 * Adapts a wrapped one-argument function to a typed access-token callback: the token is
 * null-checked, passed through unchanged, and the function's result is cast to ResultValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AccessTokenMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    final Function1 retrofitInvoke;

    public AccessTokenMapper(Function1 function1) {
        super(1);
        this.retrofitInvoke = function1;
    }

    public final ResultValue invoke(String accessToken) {
        Intrinsics.checkNotNullParameter(accessToken,"accessToken");
        return (ResultValue)this.retrofitInvoke.invoke(accessToken);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped entry point; a non-String argument throws ClassCastException.
        return invoke((String) obj);
    }
}
