/*
 * Keeps per-class encoders in two maps, object encoders and value writers, and each registration
 * removes the class from the other map. The constructor preregisters value writers for String,
 * Boolean and Date.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements TypeRegistrar {
    public static final MapEntryEncoder DEFAULT_ENCODER = new MapEntryEncoder(0);
    public static final PrimitiveWriter STRING_WRITER = new PrimitiveWriter(0);
    public static final PrimitiveWriter BOOLEAN_WRITER = new PrimitiveWriter(1);
    public static final DateTypeAdapter DATE_ADAPTER = new DateTypeAdapter();
    public final HashMap objectEncoders = new HashMap<>();
    public final HashMap valueWriters = new HashMap<>();
    public final MapEntryEncoder fallbackEncoder = TypeAdapterRegistry.DEFAULT_ENCODER;
    public boolean enabled = false;

    public TypeAdapterRegistry() {
        valueWriters.put(String.class, STRING_WRITER);
        objectEncoders.remove(String.class);
        valueWriters.put(Boolean.class, BOOLEAN_WRITER);
        objectEncoders.remove(Boolean.class);
        valueWriters.put(Date.class, DATE_ADAPTER);
        objectEncoders.remove(Date.class);
    }

    /**
     * Registering the same class again replaces its earlier encoder; returning this lets calls be
     * chained.
     */
    public final TypeRegistrar registerEncoder(Class cls, ObserverCommandSet encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueWriters.remove(cls);
        return this;
    }
}
