package unnamed;

import java.util.List;

/**
 * Supplies field parameters and reports whether the required fields are filled.
 */
public interface FieldParamSource {
    boolean isRequiredFieldsFilled();

    List toCustomIdFieldParam(String customIdName);

    Object toFieldParam();
}
