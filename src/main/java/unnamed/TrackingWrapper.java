/*
 * EventTracker built on a given ProtoMessage2, adding no behaviour of its own.
 */
package unnamed;

public final class TrackingWrapper extends EventTracker {
    public TrackingWrapper(ProtoMessage2 protoMessage) {
        super(protoMessage);
    }
}
