/*
 * Pairs a Listener with an Executor. Equality and hash use only the listener, so two registrations
 * of one listener with different executors count as duplicates in sets and maps.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerRegistration {
    public final Listener listener;
    public final Executor executor;

    public ListenerRegistration(Listener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ListenerRegistration) {
            return this.listener.equals(((ListenerRegistration) obj).listener);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.listener.hashCode();
    }
}
