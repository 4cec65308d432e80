/*
 * Checks whether an element key exists and resolves a form element into its own field parameter
 * source.
 */
package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

public interface ElementLookup extends FieldParamSource {
    boolean containsElement(String key);

    FieldParamSource resolveElement(BaseElement baseElement);
}
