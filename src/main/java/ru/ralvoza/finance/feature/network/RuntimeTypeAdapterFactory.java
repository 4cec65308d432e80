/*
 * Reads a polymorphic JSON object by looking up a label field, finding the subtype registered
 * under that label and parsing the rest of the object with that subtype's own adapter. Writing
 * goes the other way: it finds the label from the value's runtime class and prepends it to the
 * delegate's output. Both maps are filled by registerSubtype and must be complete before create is
 * called, because create copies them into per-Gson delegate maps.
 */
package ru.ralvoza.finance.feature.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson factory for a polymorphic base type: the JSON field typeFieldName holds a label, and the
 * class registered under that label is parsed. Reading removes the label field before the
 * subclass is parsed (the subclass keeps the value its constructor gives); writing adds it first.
 * An unknown label fails with JsonParseException.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final String typeFieldName;
    private final Class<?> baseType;
    /**
     * The two maps are kept as inverses: each label maps to one class and that class maps back to
     * the same label.
     */
    private final Map<String, Class<?>> labelToSubtype = new LinkedHashMap<>();
    private final Map<Class<?>, String> subtypeToLabel = new LinkedHashMap<>();

    public RuntimeTypeAdapterFactory(String typeFieldName, Class<?> baseType) {
        // Both arguments are required; a null one fails at once rather than on the first parse.
        if (typeFieldName == null || baseType == null) {
            throw new NullPointerException();
        }
        this.typeFieldName = typeFieldName;
        this.baseType = baseType;
    }

    /** Registers subtype under label; a label or class may be registered once. */
    public RuntimeTypeAdapterFactory<T> registerSubtype(String label, Class<? extends T> subtype) {
        if (label == null || subtype == null) {
            throw new NullPointerException();
        }
        // Checks both directions so neither map can get a second entry that the other does not
        // mirror.
        if (labelToSubtype.containsKey(label) || subtypeToLabel.containsKey(subtype)) {
            throw new IllegalArgumentException("types and labels must be unique");
        }
        labelToSubtype.put(label, subtype);
        subtypeToLabel.put(subtype, label);
        return this;
    }

    /** Same as registerSubtype. */
    public RuntimeTypeAdapterFactory<T> addSubtype(String label, Class<? extends T> subtype) {
        return registerSubtype(label, subtype);
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Only the exact base class is handled, so a field declared as a concrete subtype is
        // parsed and written by Gson's normal adapter, with no label.
        if (type == null || type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<?>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so each subtype gets the adapter Gson would
            // otherwise use for it.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // The whole value is read into a tree first, because the label may come after
                // other fields in the stream.
                JsonElement jsonElement = jsonElementAdapter.read(in);
                if (jsonElement == null || jsonElement.isJsonNull()) {
                    return null;
                }
                // The object must be a JSON object, since getAsJsonObject throws otherwise; remove
                // takes the label out of the tree, so the delegate never sees it.
                JsonElement labelElement = jsonElement.getAsJsonObject().remove(typeFieldName);
                if (labelElement == null) {
                    throw new JsonParseException("cannot deserialize " + baseType
                            + " because it does not define a field named " + typeFieldName);
                }
                // The label must be a primitive; an object or array here makes getAsString throw.
                String label = labelElement.getAsString();
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) labelToDelegate.get(label);
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named "
                            + label + "; did you forget to register a subtype?");
                }
                // The delegate parses the tree that no longer holds the label.
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                Class<?> srcType = value.getClass();
                // The lookup matches the exact runtime class, so a subclass of a registered type
                // has no label and no delegate and fails below.
                String label = subtypeToLabel.get(srcType);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(srcType);
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + srcType.getName()
                            + "; did you forget to register a subtype?");
                }
                JsonObject jsonObject = delegate.toJsonTree(value).getAsJsonObject();
                // A new object is built so that the label field comes first, before all the
                // delegate's fields.
                JsonObject clone = new JsonObject();
                clone.add(typeFieldName, new JsonPrimitive(label));
                for (Map.Entry<String, JsonElement> e : jsonObject.entrySet()) {
                    // Drops any field of the same name that the delegate wrote, so the output has
                    // one label, the registered one.
                    if (!e.getKey().equals(typeFieldName)) {
                        clone.add(e.getKey(), e.getValue());
                    }
                }
                jsonElementAdapter.write(out, clone);
            }
        }.nullSafe();
    }
}
