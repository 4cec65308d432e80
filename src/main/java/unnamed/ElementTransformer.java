package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

/**
 * Turns a server element into the view models that draw it (ElementMapperRegistry picks the
 * element type's mapper); containers call it for their children.
 */
public interface ElementTransformer {
    List createElements(String formId, BaseElement element, BaseParams baseParams, StateUpdater stateUpdater);
}
