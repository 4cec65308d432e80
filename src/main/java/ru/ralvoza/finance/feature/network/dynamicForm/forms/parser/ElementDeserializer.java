package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

import unnamed.AppLogger;
import unnamed.DeserializeException;
import unnamed.ElementType;

/**
 * Chooses the concrete BaseElement class from the object's "type" field. Returns null when "type"
 * is absent or parsing fails, so callers must allow null elements.
 */
public final class ElementDeserializer implements JsonDeserializer<Object> {
    @Override
    public final Object deserialize(JsonElement jsonelement, Type type, JsonDeserializationContext jsondeserializationcontext) {
        JsonObject jsoncontainer = jsonelement.getAsJsonObject();
        JsonElement jsonelementelement = jsoncontainer.get("type");
        BaseElement baseelement = null;

        if(jsonelementelement != null) {
            // Resolve the concrete element class from the "type" field and parse into it.
            ElementType.Companion.getClass();
            Class clazz = (Class) ElementType.transformer.invoke(jsonelementelement);
            // The shimmer types resolve to BaseElement itself, which is abstract; parsing it again
            // would come back here without end, so they are skipped like an unknown type.
            if (clazz == null || clazz == BaseElement.class) {
                return null;
            }

            try {
                // Parses the same object again, this time against the resolved concrete class.
                baseelement = (BaseElement) jsondeserializationcontext.deserialize(jsoncontainer, clazz);
            } catch (Exception e) {
                // Every exception is logged and swallowed, so one bad element becomes null instead
                // of aborting the whole payload.
                String errorMessage = "Failed to deserialize element: " + jsoncontainer + ": " + e.getMessage();
                DeserializeException exception = new DeserializeException(errorMessage);
                AppLogger.delegate.logError(exception);
                Log.e("ElementDeserializer", errorMessage);
            }
        }

        return baseelement;
    }
}
