/*
 * Callable that builds a new ProvidedClient on each call. A kind of 0 uses the provider's
 * secondarySource with a byte argument, and any other kind uses primarySource.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredValue implements Callable {
    public final ClientProvider source;
    public final int kind;

    public DeferredValue(ClientProvider instance, int kind_id) {
        this.kind = kind_id;
        this.source = instance;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return new ProvidedClient(source.secondarySource, (byte) 0);
            default:
                return new ProvidedClient(source.primarySource);
        }
    }
}
