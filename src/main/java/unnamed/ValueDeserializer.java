/*
 * Callback that turns a JsonValue into an object of the requested Type, given a MultiAdapter.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ValueDeserializer {
    Object deserialize(JsonValue arg1, Type arg2, MultiAdapter arg3);
}
