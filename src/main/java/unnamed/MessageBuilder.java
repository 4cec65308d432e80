/*
 * Copy-on-write builder over a ProtoMessage. It keeps an immutable template and a working instance
 * that stays mutable until buildCurrent freezes it. mergeFrom first calls ensureMutable, which
 * replaces a frozen instance with a fresh copy, so built results are never changed afterwards.
 * Merging is delegated to the schema that SchemaRegistry holds for the message class.
 */
package unnamed;

public abstract class MessageBuilder<MessageType extends ProtoMessage> implements ValueSource2, Cloneable {

    public final MessageType defaultInstance;
    public MessageType instance;

    /**
     * A mutable template is rejected, so every builder starts from a frozen template and owns a
     * fresh mutable instance.
     */
    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        } else {
            this.instance = (MessageType) defaultInstance.newMutableInstance();
        }
    }

    public static void merge(Object target, Object source) {
        SchemaRegistry registry = SchemaRegistry.INSTANCE;
        registry.forClass(target.getClass()).merge(target, source);
    }

    /**
     * Freezes the working instance in place and returns it; later calls return the same object
     * without freezing it again.
     */
    public final MessageType buildCurrent() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        messagetype.makeImmutable();
        return this.instance;
    }

    /**
     * Also requires every required field to be initialized, otherwise it throws my0 carrying the
     * result.
     */
    public final MessageType build() {
        MessageType result = buildCurrent();
        if (!ProtoMessage.isInitialized(result, true)) {
            throw new my0(result);
        }
        return result;
    }

    public MessageType buildPartial() {
        return buildCurrent();
    }

    /**
     * The new builder shares the frozen instance until one side mutates it, which triggers a copy.
     */
    public final MessageBuilder copy() {
        MessageBuilder builder = (MessageBuilder) this.defaultInstance.newBuilder();
        MessageType partial = buildCurrent();
        builder.instance = partial;
        return builder;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            MessageType copy = (MessageType) this.defaultInstance.newMutableInstance();
            merge(copy, this.instance);
            this.instance = copy;
        }
    }

    public final void mergeFrom(MessageType other) {
        // Merging the template itself returns early and skips the copy.
        if (this.defaultInstance.equals(other)) {
            return;
        }
        ensureMutable();
        merge(this.instance, other);
    }
}
