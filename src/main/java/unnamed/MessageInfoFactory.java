/*
 * Supplies message info by class, with the behavior chosen by kind. Kind 0, which the shared
 * INSTANCE uses, accepts any MessageType subclass and asks its default instance to build the info.
 * Any failure in that step is wrapped in a RuntimeException that names the class. Every other kind
 * reports no support and throws if asked.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory(0);
    public final int kind;

    public MessageInfoFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ObjectInfo messageInfoFor(Class cls) {
        switch (kind) {
            case 0:
                // Non-message classes are rejected before the lookup: String gives "Unsupported
                // message type: java.lang.String".
                if (!MessageType.class.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Unsupported message type: ".concat(cls.getName()));
                }
                try {
                    return (ObjectInfo) MessageType
                          .defaultInstanceFor(cls.asSubclass(MessageType.class))
                          .runMethod(MessageMethod.BUILD_MESSAGE_INFO);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to get message info for ".concat(cls.getName()), e);
                }
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override
    public final boolean isSupported(Class cls) {
        switch (kind) {
            case 0:
                return MessageType.class.isAssignableFrom(cls);
            default:
                // isSupported stays false for kinds other than 0, so callers that check it first
                // never reach the throwing branch above.
                return false;
        }
    }
}
