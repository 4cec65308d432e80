/*
 * Callback that spreads a touched or untouched flag from a frame container to everything inside
 * it. It first stores the container's own state, updated with the flag, under the base data key.
 * It then flattens the element's children and, for each child whose stored state is touchable,
 * stores that state updated with the same flag under the child's id. The Object overload unboxes a
 * Boolean so the handler can be passed as a Kotlin one-argument function.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.frameContainer.FrameContainerElement;
import ru.ralvoza.finance.feature.state.frameContainer.FrameContainerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameContainerTouchHandler extends kotlin.jvm.internal.Lambda implements Function1 {
    final BaseData baseData;
    final FrameContainerElement element;
    final BaseParams baseParams;
    final FieldParamSource state;
    final StateUpdater stateUpdater;

    public FrameContainerTouchHandler(StateUpdater stateUpdater, BaseData baseData, FieldParamSource fieldParamSource, FrameContainerElement frameContainerElement, BaseParams baseParams) {
        super(1);
        this.stateUpdater = stateUpdater;
        this.baseData = baseData;
        this.state = fieldParamSource;
        this.element = frameContainerElement;
        this.baseParams = baseParams;
    }

    public final void invoke(boolean isTouched) {
        FieldParamSource fieldParamSource;
        StateUpdater stateUpdater = this.stateUpdater;
        String title = this.baseData.key;
        if (title == null) {
            // A null key becomes the empty string, so the container state is still stored rather
            // than skipped.
            title = "";
        }
        fieldParamSource = this.state;
        // The cast assumes the supplied state is a FrameContainerState; any other FieldParamSource
        // throws ClassCastException.
        stateUpdater.update(title, ((FrameContainerState) fieldParamSource).onTouched(isTouched));
        List elements = element.getElements();
        // A container with no element list stops after updating itself.
        if (elements != null) {
            List flatten = ElementUtils.collectAllElements(elements);
            // The flattened list is copied into an ArrayList, which the loop's cast below relies
            // on.
            List arrayList = CollectionsKt.toCollection(flatten, new ArrayList());
            BaseParams baseParams = this.baseParams;
            StateUpdater stateUpdater2 = this.stateUpdater;
            for (BaseElement anElement : (ArrayList<BaseElement>) arrayList) {
                Map map = baseParams.elementStates;
                String id = anElement.getId();
                // A null id is looked up and stored as the empty string, so children without ids
                // all share one entry.
                if (id == null) {
                    id = "";
                }
                Object obj = map.get(id);
                TouchableState touchableState = null;
                // Children with no stored state, or with a state that is not touchable, are
                // skipped without error.
                if (obj instanceof TouchableState) {
                    touchableState = (TouchableState) obj;
                }
                if (touchableState != null) {
                    String id2 = anElement.getId();
                    if (id2 == null) {
                        id2 = "";
                    }
                    stateUpdater2.update(id2, touchableState.onTouched(isTouched));
                }
            }
        }
    }

    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean argument fails here, during unboxing or the cast, before any state
        // is updated.
        this.invoke(((Boolean) value).booleanValue());
        return Unit.INSTANCE;
    }
}
