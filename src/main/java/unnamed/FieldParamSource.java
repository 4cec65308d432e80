package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * Supplies field parameters and reports whether the required fields are filled. The Kotlin side
 * calls it ClientState (an element's state held on the client); a state that holds no field value
 * keeps the defaults: nothing required is missing, no value, no extra custom-id values.
 */
public interface FieldParamSource {
    default boolean isRequiredFieldsFilled() {
        return true;
    }

    default List<Pair<String, Object>> toCustomIdFieldParam(String customIdName) {
        return Collections.emptyList();
    }

    default Object toFieldParam() {
        return null;
    }
}
