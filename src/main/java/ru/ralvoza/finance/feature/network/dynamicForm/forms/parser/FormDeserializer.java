/*
 * Turns a JSON object into the concrete form class named by its "type" field and hands the parse
 * back to Gson's context. A missing "type" or any exception during parsing yields null, and each
 * parse failure is reported through AppLogger and logcat.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;

import unnamed.AppLogger;
import unnamed.DeserializeException;
import unnamed.FormType;

public final class FormDeserializer implements JsonDeserializer<Object> {
    @Override
    public final Object deserialize(JsonElement jsonelement, Type type, JsonDeserializationContext jsondeserializationcontext) {
        // Throws if the element is not a JSON object; this call sits outside the try, so that
        // error reaches the caller.
        JsonObject jsoncontainer = jsonelement.getAsJsonObject();
        JsonElement jsonelementelement = jsoncontainer.get("type");
        BaseForm baseform = null;

        if(jsonelementelement != null) {
            // Resolve the concrete form class from the "type" field and parse into it.
            FormType.Companion.getClass();
            Class clazz = (Class) FormType.transformer.invoke(jsonelementelement);

            try {
                baseform = (BaseForm) jsondeserializationcontext.deserialize(jsoncontainer, clazz);
            } catch (Exception e) {
                String errorMessage = "Failed to deserialize form:\n\n" + jsoncontainer + ":\n\n" + e.getMessage();
                DeserializeException exception = new DeserializeException(errorMessage);
                AppLogger.delegate.logError(exception);
                Log.e("FormDeserializer", errorMessage);
            }
        }

        // Null when there was no "type" field or the parse failed.
        return baseform;
    }
}
