package unnamed;

import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

/**
 * Maps one kind of server element (elementType, matched ignoring case by ElementMapperRegistry)
 * to the view models that draw it. mapElement is the entry point (implementations pass on to
 * ViewUtils.buildVisibleElements, which drops GONE elements and looks up the element's client
 * state); buildElements then builds the view models from that state.
 */
public interface ElementMapper {
    String elementType();

    List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater);

    List buildElements(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, FieldParamSource state, StateUpdater stateUpdater);
}
