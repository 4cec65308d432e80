/*
 * Base for API clients that carry an account and a scope set taken from a config object. The
 * constructor hands the superclass the callbacks, each null-checked and wrapped, together with the
 * supervisor for the context and the shared availability object. It then keeps the config's
 * account and scopes, which the accessors return.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class AuthenticatedClient extends com.google.android.gms.common.internal.a implements ApiClient {
    public final Account account;
    public final Set scopes;

    public AuthenticatedClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        // The callbacks are checked before super runs, so a null callback throws
        // NullPointerException before any superclass setup happens.
        super(
              context,
              looper,
              ClientSupervisor.getInstance(context),
              ApiAvailability.INSTANCE,
              i,
              new CallbackAdapter(checkedNotNull(connectedCallback)),
              new CallbackAdapter(checkedNotNull(failedCallback)),
              (String) clientConfig.clientName);
        // The account and scopes are cast straight from the config fields, so a config holding
        // other types fails here with ClassCastException.
        account = (Account) clientConfig.account;
        Set scopes2 = (Set) clientConfig.scopes;
        for (Scope scope : (Set<Scope>) scopes2) {
            if (!scopes2.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes2;
    }

    private static <T> T checkedNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    @Override
    public final Account p() {
        return account;
    }

    @Override
    public final Set c() {
        // Gives the stored scopes only when l() is true; otherwise it gives an immutable empty
        // set, while s returns the scopes unconditionally.
        return l() ? scopes : Collections.emptySet();
    }

    @Override
    public final Set s() {
        return scopes;
    }
}
