/*
 * Encoder callback whose behaviour depends on kind: kind 1 writes a Map.Entry through
 * ProtoWriter.writeObject, first as the MapEntryFields.key field and then as the value field.
 * Every other kind throws EncodingFailureException naming the input's canonical class, for example
 * "Couldn't find encoder for type java.lang.Integer".
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObserverCommandSet {

    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object input, Object parameters) throws IOException {
        Object object;
        switch (kind) {
            case 0:
                // parameters is cast before the throw, so a non-ProtoWriter argument fails with
                // ClassCastException instead; a null input fails on getClass.
                object = (ProtoWriter) parameters;
                throw new EncodingFailureException("Couldn't find encoder for type " +
                        input.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) input;
                ProtoWriter protoWriter = (ProtoWriter) parameters;

                object = entry.getKey();
                // The key is always written before the value.
                protoWriter.writeObject(MapEntryFields.key, object);
                object = entry.getValue();
                protoWriter.writeObject(MapEntryFields.value, object);
                return;
            default:
                object = (ProtoWriter) parameters;
                throw new EncodingFailureException("Couldn't find encoder for type " +
                        input.getClass().getCanonicalName());
        }
    }
}
