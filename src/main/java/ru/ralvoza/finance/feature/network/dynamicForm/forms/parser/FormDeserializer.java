package ru.ralvoza.finance.feature.network.dynamicForm.forms.parser;

import android.util.Log;

import com.google.gson.internal.bind.TreeTypeAdapter;

import java.lang.reflect.Type;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;

import unnamed.AppLogger;
import unnamed.DeserializeException;
import unnamed.FormType;
import unnamed.JsonValue;
import unnamed.MultiAdapter;
import unnamed.ObjectMap;
import unnamed.ValueDeserializer;

/**
 * Chooses the concrete BaseForm class from the object's "type" field. Returns null when "type" is
 * absent or parsing fails, so callers must handle a null form.
 */
public final class FormDeserializer implements ValueDeserializer {
    @Override
    public final Object deserialize(JsonValue jsonelement, Type type, MultiAdapter jsondeserializationcontext) {
        ObjectMap jsoncontainer = jsonelement.asObject();
        JsonValue jsonelementelement = jsoncontainer.get("type");
        BaseForm baseform = null;

        if(jsonelementelement != null) {
            // Resolve the concrete form class from the "type" field and parse into it.
            FormType.Companion.getClass();
            Class clazz = (Class) FormType.transformer.invoke(jsonelementelement);

            try {
                // Parses the same object again against the resolved concrete class.
                baseform = (BaseForm) ((TreeTypeAdapter) jsondeserializationcontext.target).b.b(jsoncontainer, clazz);
            } catch (Exception e) {
                // Any exception ends up here. The blank lines set the offending JSON apart from
                // the cause in the log.
                String errorMessage = "Failed to deserialize form:\n\n" + jsoncontainer + ":\n\n" + e.getMessage();
                DeserializeException exception = new DeserializeException(errorMessage);
                AppLogger.delegate.logException(exception);
                Log.e("FormDeserializer", errorMessage);
            }
        }

        return baseform;
    }
}
