/*
 * Immutable holder that pairs a remote call handler with a priority and a request listener, all
 * set once in the constructor.
 */
package unnamed;

public final class RequestContext2 {
    public final RemoteCallHandler config;
    public final RequestListener listener;
    public final int priority;

    public RequestContext2(RemoteCallHandlerImpl config, int priority, RequestListener listener) {
        this.config = config;
        this.priority = priority;
        this.listener = listener;
    }
}
