/*
 * A marker interface that adds no members to ChatEventBase and serves only as a separate type.
 */
package unnamed;

public interface ChatSubscriber extends ChatEventBase {}
