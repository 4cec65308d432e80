package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

/**
 * Builds an element's client state: createState for an element that has none yet, updateState
 * when the form comes again and the element already has one. A null result keeps no state.
 */
public interface ElementDelegate {
    FieldParamSource createState(String formId, BaseElement element, BaseParams baseParams, StateUpdater stateUpdater);

    FieldParamSource updateState(String formId, BaseElement element, BaseParams baseParams, FieldParamSource state);
}
