package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser;

import android.util.Log;

import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

import unnamed.AppLogger;
import unnamed.DeserializeException;
import unnamed.ElementType;
import unnamed.JsonValue;
import unnamed.MultiAdapter;
import unnamed.ObjectMap;
import unnamed.ValueDeserializer;

/**
 * Chooses the concrete BaseElement class from the object's "type" field. Returns null when "type"
 * is absent or parsing fails, so callers must allow null elements.
 */
public final class ElementDeserializer implements ValueDeserializer {
    @Override
    public final Object deserialize(JsonValue jsonelement, Type type, MultiAdapter jsondeserializationcontext) {
        ObjectMap jsoncontainer = jsonelement.asObject();
        JsonValue jsonelementelement = jsoncontainer.get("type");
        BaseElement baseelement = null;

        if(jsonelementelement != null) {
            // Resolve the concrete element class from the "type" field and parse into it.
            ElementType.Companion.getClass();
            Class clazz = (Class) ElementType.transformer.invoke(jsonelementelement);

            try {
                // Parses the same object again, this time against the resolved concrete class.
                baseelement = (BaseElement) ((TreeTypeAdapter) jsondeserializationcontext.target).b.b(jsoncontainer, clazz);
            } catch (Exception e) {
                // Every exception is logged and swallowed, so one bad element becomes null instead
                // of aborting the whole payload.
                String errorMessage = "Failed to deserialize element: " + jsoncontainer + ": " + e.getMessage();
                DeserializeException exception = new DeserializeException(errorMessage);
                AppLogger.delegate.logException(exception);
                Log.e("ElementDeserializer", errorMessage);
            }
        }

        return baseelement;
    }
}
