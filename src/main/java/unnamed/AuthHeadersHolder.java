/*
 * Serializable holder for a list of key-value auth header pairs. It rejects a null list at
 * construction and hands back the same list reference it was given.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AuthHeadersHolder implements Serializable {
    private final List<KeyValuePair> authHeaders;

    public AuthHeadersHolder(List<KeyValuePair> authHeaders) {
        Intrinsics.checkNotNullParameter(authHeaders, "authHeaders");
        this.authHeaders = authHeaders;
    }

    public final List<KeyValuePair> getAuthHeaders() {
        return this.authHeaders;
    }
}
