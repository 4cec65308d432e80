package unnamed;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;

/**
 * The form's client-state store as the element mappers and views see it: read an element's state,
 * put a new one (the form redraws from it) and find the element model behind an id.
 */
public interface StateUpdater {
    void update(String id, FieldParamSource state);

    FieldParamSource getState(String id);

    BaseElement findElement(String id);

    default void updateState(String id, FieldParamSource state) {
        update(id, state);
    }

    default void setState(String id, FieldParamSource state) {
        update(id, state);
    }

    default void putState(String id, FieldParamSource state) {
        update(id, state);
    }

    default FieldParamSource findState(String id) {
        return getState(id);
    }
}
