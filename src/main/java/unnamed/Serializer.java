package unnamed;

/**
 * Turns byte payloads into objects.
 */
public interface Serializer {

    /**
     * Deserializes the payload.
     *
     * @param rawBytes Byte serialized payload
     *
     * @return Deserialized object
     */
    Object deserialize(byte[] rawBytes);

    /**
     * Object class corresponding to [Serializer] implementation
     */
    Class getType();

}
