/*
 * Base type for JSON values. asObject returns the value as an ObjectMap or throws
 * IllegalStateException that includes the value's text. asString throws
 * UnsupportedOperationException naming the concrete class unless a subclass overrides it. toString
 * writes the value as JSON text.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonValue {
    public final ObjectMap asObject() {
        if (this instanceof ObjectMap) {
            return (ObjectMap) this;
        }
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            StringWriter stringWriter = new StringWriter();
            JsonEmitter jsonEmitter = new JsonEmitter(stringWriter);
            jsonEmitter.lenient = true;
            com.google.gson.internal.bind.c.z.d(jsonEmitter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
