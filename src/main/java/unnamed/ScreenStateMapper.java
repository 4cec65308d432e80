/*
 * Turns a ScreenState into FlowData for display. It builds one BaseParams from the state's client
 * field states and the app parameters from footerSource. It then asks headerSource for an element
 * transformer and runs it over the root element, each header item and each footer item, with a
 * fresh invoke for each. The root keeps only the first element produced, and only if it is a
 * FrameContainerViewModel. The header and footer keep every produced element in order.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateMapper implements Transform {
    public final ValueFactory headerSource;
    public final ValueFactory footerSource;
    public final StateUpdater stateUpdater;

    public ScreenStateMapper(ValueFactory headerSource, AppParamsSource footerSource, StateUpdater stateUpdater, ElementMapperCallback elementMapperCallbackHandler) {

        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");

        this.headerSource = headerSource;
        this.footerSource = footerSource;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final Object invoke(Object input) {
        ScreenState state = (ScreenState) input;
        Intrinsics.checkNotNullParameter(state, "state");

        // A null title or screenId becomes an empty string. screenId is passed to every element
        // creation.
        String title = state.title == null ? "" : state.title;
        String screenId = state.screenId == null ? "" : state.screenId;
        BaseParams params = createBaseParams(state);

        ValueFactory elementMapper = this.headerSource;

        // rootElement stays null when the state has no root, when the transformer returns an empty
        // list, or when the first element is of another type.
        FrameContainerViewModel rootElement = null;
        if (state.rootElement != null) {
            Object firstElement = CollectionsKt.firstOrNull(((ElementTransformer) elementMapper.invoke())
                    .createElements(screenId, state.rootElement, params, this.stateUpdater));
            if (firstElement instanceof FrameContainerViewModel) {
                rootElement = (FrameContainerViewModel) firstElement;
            }
        }

        List header = createElements(state.header, screenId, params, elementMapper);
        List footer = createElements(state.footer, screenId, params, elementMapper);

        return new FlowData(title, state.flags, header, footer, rootElement);
    }

    private BaseParams createBaseParams(ScreenState state){
        Map fieldStates = state.clientStates;
        Map appParams = (Map) footerSource.invoke();

        // The LinkedHashMap keeps clientStates order. Each field's custom-id params are added
        // right after its own param, and on a key clash the entry put last wins.
        Map fieldParams = new LinkedHashMap();

        for (Object o : fieldStates.entrySet()){
            Map.Entry fieldStateEntry = (Map.Entry) o;
            Object fieldId = fieldStateEntry.getKey();

            FieldParamSource bundle = (FieldParamSource) fieldStateEntry.getValue();

            Object fieldParam = bundle.toFieldParam();

            fieldParams.put(fieldId, fieldParam);
            // Keys are cast to String here, so a non-String field id throws ClassCastException.
            MapsKt.putAll(fieldParams, bundle.toCustomIdFieldParam((String) fieldId));
        }

        ShimmerMode shimmerMode = state.shimmerMode;
        // Shimmering is on for any mode other than NO_SHIMMERS, and that includes a null
        // shimmerMode. The last flag is always false.
        return new BaseParams(fieldParams, appParams, fieldStates, shimmerMode != ShimmerMode.NO_SHIMMERS,
                state.inPreview, false);
    }

    private List createElements(List items, String screenId, BaseParams params,
                                ValueFactory elementMapper){
        ArrayList result = new ArrayList();

        for (Object o : items) {
            BaseElement element = (BaseElement) o;
            List elements = ((ElementTransformer) elementMapper.invoke()).createElements(screenId, element, params, this.stateUpdater);

            // Each source element can expand into several view elements, or into none, so the
            // lists are flattened.
            result.addAll(elements);
        }
        return result;
    }
}
