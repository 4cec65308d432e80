/*
 * Operations a schema performs on message objects passed to it: freezing, equality, hashing,
 * merging two messages, writing, parsing a byte range from position to limit, initialization check
 * and size.
 */
package unnamed;

/**
 * Схема прото сообщения
 */
public interface ProtoSchema {

    void makeImmutable(Object message);

    boolean isEqual(Object first, Object second);

    int computeHashCode(Object message);

    void mergeFrom(Object first, Object second);

    void writeTo(Object message, CodedWriterAdapter writer);

    void parseFrom(Object message, byte[] data, int position, int limit, UrlEntry extensionRegistry);

    boolean isInitialized(Object message);

    int getSerializedSize(Object message);

    ProtoMessage2 getMessageInfo();
}
