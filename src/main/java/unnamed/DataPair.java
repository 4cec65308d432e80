/*
 * Holds a message type as a plain object value, paired with its output prefix type.
 */
package unnamed;

public final class DataPair {
    public final OutputPrefixType metadata;
    public final Object value;

    public DataPair(MessageType messageType, OutputPrefixType outputPrefixType) {
        this.value = messageType;
        this.metadata = outputPrefixType;
    }
}
