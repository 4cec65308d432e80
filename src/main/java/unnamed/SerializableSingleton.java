/*
 * Serializable singleton whose readResolve returns INSTANCE, so deserialization yields the shared
 * object instead of a new copy.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private Object readResolve() {
        return INSTANCE;
    }
}
