package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonElement;

import ru.ralvoza.finance.feature.network.dynamicForm.forms.BaseForm;

/**
 * FormType.transformer: resolves the form class from the JSON "type" value, the way
 * ElementClassResolver does for elements. The first FormType whose type equals the text ignoring
 * case wins; null when none matches.
 */
public final class TypeTransformer extends Lambda<Class<? extends BaseForm>> implements Function1<JsonElement, Class<? extends BaseForm>> {
    public static final TypeTransformer INSTANCE = new TypeTransformer();

    public TypeTransformer() {
        super(1);
    }

    public final Class<? extends BaseForm> invoke(JsonElement jsonElement) {
        Intrinsics.checkNotNullParameter(jsonElement, "e");
        String text = jsonElement.getAsString().toLowerCase(Locale.ROOT);
        for (FormType formType : FormType.values()) {
            if (formType.getType().toLowerCase(Locale.ROOT).equals(text)) {
                return formType.getParsedClass();
            }
        }
        return null;
    }
}
