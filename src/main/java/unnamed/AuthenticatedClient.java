package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base client that holds the account and scope set taken from its config.
 */
public abstract class AuthenticatedClient extends com.google.android.gms.common.internal.a implements ApiClient {
    public final Account account;
    public final Set scopes;

    public AuthenticatedClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectedCallback connectedCallback, FailedCallback failedCallback) {
        ClientSupervisor supervisor = ClientSupervisor.getInstance(context);
        ApiAvailability availability = ApiAvailability.INSTANCE;
        // Both callbacks must be non-null before they are wrapped for the superclass.
        Intrinsics.checkNotNull(connectedCallback);
        Intrinsics.checkNotNull(failedCallback);
        super(
              context,
              looper,
              supervisor,
              availability,
              i,
              new CallbackAdapter(connectedCallback),
              new CallbackAdapter(failedCallback),
              (String) clientConfig.clientName);
        // The config's account and scopes must be an Account and a Set, or these casts throw.
        account = (Account) clientConfig.account;
        Set scopes2 = (Set) clientConfig.scopes;
        for (Scope scope : (Set<Scope>) scopes2) {
            if (!scopes2.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = scopes2;
    }

    @Override
    public final Account p() {
        return account;
    }

    @Override
    public final Set c() {
        // The scopes are returned only when l() is true, otherwise an immutable empty set. s()
        // returns them unconditionally.
        return l() ? scopes : Collections.emptySet();
    }

    @Override
    public final Set s() {
        return scopes;
    }
}
