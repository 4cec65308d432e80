/*
 * Writes Java objects as JSON through Android's JsonWriter. It serves both as a field-by-field
 * writer for encoders and as a context for value encoders. encodeValue picks a JSON form by
 * checking, in order, for null, Number, arrays, Collection, Map, a registered object encoder, a
 * registered value encoder, Enum, and finally the fallback encoder. Registered encoders are handed
 * this writer, so nested values recurse through the same JsonWriter and share its open array and
 * object state.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ProtoWriter, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    /**
     * Encoders keyed by Class: objectEncoders write object members, and valueEncoders write a
     * single value.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final MapEntryEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    public final boolean active;

    public JsonObjectWriter(final Writer writer, final HashMap objectEncoders, final HashMap valueEncoders, final DefaultObjectEncoder fallbackEncoder, final boolean ignoreNullValues) {
        this.active = true;
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ProtoWriter writeObject(final FieldDescriptor fieldDescriptor, final Object name) throws IOException {
        // The second parameter is the field's value; how a null is handled follows
        // ignoreNullValues in encodeNamedValue.
        this.encodeNamedValue(fieldDescriptor.name, name);
        return this;
    }

    @Override
    public final ValueEncoderContext appendString(final String s) throws IOException {
        this.ensureActive();
        this.jsonWriter.value(s);
        return this;
    }

    @Override
    public final ValueEncoderContext appendBoolean(final boolean b) throws IOException {
        this.ensureActive();
        this.jsonWriter.value(b);
        return this;
    }

    @Override
    public final ProtoWriter writeBoolean(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
        // The name and value are written as one member, so the caller must already be inside an
        // open JSON object.
        final String a = fieldDescriptor.name;
        this.ensureActive();
        this.jsonWriter.name(a);
        this.ensureActive();
        this.jsonWriter.value(b);
        return this;
    }

    @Override
    public final ProtoWriter writeInt(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
        final String a = fieldDescriptor.name;
        this.ensureActive();
        this.jsonWriter.name(a);
        this.ensureActive();
        this.jsonWriter.value(n);
        return this;
    }

    @Override
    public final ProtoWriter writeLong(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
        final String a = fieldDescriptor.name;
        this.ensureActive();
        this.jsonWriter.name(a);
        this.ensureActive();
        this.jsonWriter.value(n);
        return this;
    }

    public final JsonObjectWriter encodeValue(final Object value) throws IOException {
        final JsonWriter jsonWriter = this.jsonWriter;
        if (value == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            jsonWriter.value((Number) value);
            return this;
        }
        if (value.getClass().isArray()) {
            if (value instanceof byte[]) {
                final byte[] array = (byte[]) value;
                this.ensureActive();
                // A byte array becomes one Base64 string rather than a JSON array; flag 2 is
                // Base64.NO_WRAP, so the string has no line breaks.
                jsonWriter.value(Base64.encodeToString(array, 2));
                return this;
            }
            // Other arrays become JSON arrays. Number[] and Object[] elements go back through
            // encodeValue, so nested arrays, maps and nulls are encoded the same way.
            jsonWriter.beginArray();
            if (value instanceof int[]) {
                final int[] ints = (int[]) value;
                for (int length = ints.length, i = 0; i < length; ++i) {
                    jsonWriter.value(ints[i]);
                }
            } else if (value instanceof long[]) {
                final long[] longs = (long[]) value;
                for (int length2 = longs.length, j = 0; j < length2; ++j) {
                    final long n = longs[j];
                    this.ensureActive();
                    jsonWriter.value(n);
                }
            } else if (value instanceof double[]) {
                final double[] doubles = (double[]) value;
                for (int length3 = doubles.length, k = 0; k < length3; ++k) {
                    jsonWriter.value(doubles[k]);
                }
            } else if (value instanceof boolean[]) {
                final boolean[] booleans = (boolean[]) value;
                for (int length4 = booleans.length, l = 0; l < length4; ++l) {
                    jsonWriter.value(booleans[l]);
                }
            } else if (value instanceof Number[]) {
                final Number[] numbers = (Number[]) value;
                for (int length5 = numbers.length, n2 = 0; n2 < length5; ++n2) {
                    this.encodeValue((Object) numbers[n2]);
                }
            } else {
                final Object[] objects = (Object[]) value;
                for (int length6 = objects.length, n3 = 0; n3 < length6; ++n3) {
                    this.encodeValue(objects[n3]);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            final Collection collection = (Collection) value;
            jsonWriter.beginArray();
            for (final Object item : collection) {
                this.encodeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            final Map map = (Map) value;
            jsonWriter.beginObject();
            // Each entry becomes one member, so a map of "a" to 1 gives {"a":1}. A key that is not
            // a String makes the cast fail, and that is reported as EncodingException.
            for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                final Object key = entry.getKey();
                try {
                    this.encodeNamedValue((String) key, entry.getValue());
                } catch (final ClassCastException ex) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), ex);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Encoder lookups use the exact runtime class, so a subclass of a registered type does not
        // match. An object encoder writes members only, so the braces are added here.
        final ThrowingBiConsumer throwingBiConsumer = (MapEntryEncoder) this.objectEncoders.get(value.getClass());
        if (throwingBiConsumer != null) {
            jsonWriter.beginObject();
            throwingBiConsumer.accept(value, this);
            jsonWriter.endObject();
            return this;
        }
        // A value encoder writes a bare value through the append methods, so no braces are added.
        final ThrowingBiConsumer throwingBiConsumer2 = (ValueEncoder) this.valueEncoders.get(value.getClass());
        if (throwingBiConsumer2 != null) {
            throwingBiConsumer2.accept(value, this);
            return this;
        }
        // An enum with no registered encoder is written as its constant name.
        if (value instanceof Enum) {
            final String name = ((Enum) value).name();
            this.ensureActive();
            jsonWriter.value(name);
            return this;
        }
        // Anything left is written as an object whose members come from the fallback encoder.
        jsonWriter.beginObject();
        this.fallbackEncoder.accept(value, this);
        jsonWriter.endObject();
        return this;
    }

    public final JsonObjectWriter encodeNamedValue(final String name, final Object o) throws IOException {
        final boolean ignoreNullValues = this.ignoreNullValues;
        final JsonWriter jsonWriter = this.jsonWriter;
        // When nulls are ignored, a null field is left out entirely, name included; otherwise the
        // name is written followed by JSON null.
        if (ignoreNullValues) {
            if (o != null) {
                this.ensureActive();
                jsonWriter.name(name);
                this.encodeValue(o);
            }
            return this;
        }
        this.ensureActive();
        jsonWriter.name(name);
        if (o == null) {
            jsonWriter.nullValue();
            return this;
        }
        return this.encodeValue(o);
    }

    /**
     * Throws IllegalStateException once active is false. Since active is final and set true in the
     * constructor, the check passes for the life of an instance.
     */
    public final void ensureActive() {
        if (this.active) {
            return;
        }
        throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
}
