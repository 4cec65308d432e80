/*
 * Maps a JSON value that names an element type to the BaseElement subclass registered for it. It
 * scans ElementType.values() in declaration order and compares each type name with the JSON
 * string, ignoring case. It returns the parsed class of the first match. The resolver keeps no
 * state, so the single shared INSTANCE can serve every caller.
 */
package unnamed;

import java.util.Locale;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.JsonElement;

public final class ElementClassResolver extends Lambda<Class<? extends BaseElement>> implements Function1<JsonElement, Class<? extends BaseElement>> {
    public static final ElementClassResolver INSTANCE = new ElementClassResolver();

    public ElementClassResolver() {
        super(1);
    }

    public final Class<? extends BaseElement> invoke(JsonElement jsonValue) {
        Intrinsics.checkNotNullParameter(jsonValue, "e");
        ElementType elementType = null;
        for (ElementType elementType2 : ElementType.values()) {
            String type = elementType2.getType();
            String eString = jsonValue.getAsString();
            // Both sides are folded with Locale.ROOT, so the match does not change with the device
            // language; for example, "Text" and "TEXT" both fold to "text" and match each other.
            Locale locale = Locale.ROOT;
            String s = type.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            Intrinsics.checkNotNullExpressionValue(eString, "eString");
            String s2 = eString.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(s2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            if (s.equals(s2)) {
                elementType = elementType2;
                break;
            }
        }
        // An unknown or misspelled type name yields null rather than an exception, so callers must
        // handle a null class.
        if (elementType == null) {
            return null;
        }
        return elementType.getParsedClass();
    }

}
