/*
 * Turns a slider form element into one SliderViewModel. createState builds a SliderState from the
 * element's item index, and updateState returns the state unchanged. buildElements needs that
 * state, derives height, gravities, padding and indicator colors with fallbacks, maps each child
 * through the transformer, and wraps the selection actions in an ActionHandler backed by a
 * SliderItemSelectHandler. mapElement hands the whole flow to ViewUtils.buildVisibleElements with
 * this mapper as the delegate.
 */
package unnamed;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.sliderElement.SliderElement;
import kotlin.jvm.internal.Intrinsics;

public final class SliderElementMapper implements ElementMapper, ElementDelegate {

    public final ElementMapperCallback elementMapperCallbackHandler;
    public final ElementTransformer transformer;

    public SliderElementMapper(ElementMapperCallback elementMapperCallbackHandler,
                               ElementTransformer transformer) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.elementMapperCallbackHandler = elementMapperCallbackHandler;
        this.transformer = transformer;
    }

    @Override
    public String elementType() {
        // Type key taken from ElementType.SLIDER.
        return ElementType.SLIDER.getType();
    }

    @Override
    public List<ComponentProvider> mapElement(String formId,
                                               BaseElement model,
                                               BaseData baseData,
                                               BaseParams baseParams,
                                               StateUpdater stateUpdater) {
        // Passes this mapper as the delegate, so this class supplies both state and views.
        return ViewUtils.buildVisibleElements(this, formId, model, baseData, baseParams, stateUpdater);
    }

    @Override
    public FieldParamSource createState(String formId,
                                        BaseElement model,
                                        BaseParams baseParams,
                                        StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A model that is not a SliderElement, or has no item index, starts at index 0.
        Integer itemIndex = 0;
        if (model instanceof SliderElement) {
            itemIndex = ((SliderElement) model).getItemIndex();
            if (itemIndex == null) itemIndex = 0;
        }
        return new SliderState(itemIndex);
    }

    @Override
    public FieldParamSource updateState(String formId,
                                        BaseElement model,
                                        BaseParams baseParams,
                                        FieldParamSource state) {
        // Only formId is checked; the incoming state is returned as is.
        Intrinsics.checkNotNullParameter(formId, "formId");
        return state;
    }

    @Override
    public List<ComponentProvider> buildElements(String formId,
                                            BaseElement element,
                                            BaseData baseData,
                                            BaseParams baseParams,
                                            FieldParamSource state,
                                            StateUpdater stateUpdater) {
        // The casts run before the null checks, so a non-slider element throws ClassCastException;
        // a null state passes the cast and is handled below.
        SliderElement sliderElement = (SliderElement) element;
        SliderState sliderState = (SliderState) state;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(sliderElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // A missing state is logged with the element id and type, and an empty list is returned
        // instead of throwing.
        if (sliderState == null) {
            Exception exception = new Exception(
                    "Element state is null, id:" + sliderElement.getId() + ", type:" + sliderElement.getType());
            AppLogger.delegate.logError(exception);
            return EmptyList.INSTANCE;
        }

        Integer height = sliderElement.getHeight();
        // -2 is the value of LayoutParams.WRAP_CONTENT
        int sliderHeight = -2;
        // Example: height 200 with exactly one child gives 194; with no children, a null list or
        // several children it stays 200.
        if (height != null) {
            List<BaseElement> children = sliderElement.getElements();
            if (children != null && children.size() == 1) {
                sliderHeight = height - 6;
            } else {
                sliderHeight = height;
            }
        }

        // Matches enum names case-insensitively against the element's horizontal gravity, so
        // "left" selects LEFT.
        HorizontalGravity horizontalGravity = null;
        HorizontalGravity[] entries = HorizontalGravity.values();
        for (int i = 0; i < entries.length; i++) {
            HorizontalGravity entry = entries[i];
            String name = entry.name();
            Gravity gravity = sliderElement.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getH() : null, true)) {
                horizontalGravity = entry;
                break;
            }
        }
        // No gravity, no value or no match all fall back to LEFT.
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }

        // Same lookup for the vertical gravity against getV().
        VerticalGravity verticalGravity = null;
        VerticalGravity[] entries2 = VerticalGravity.values();
        for (int i = 0; i < entries2.length; i++) {
            VerticalGravity entry = entries2[i];
            String name = entry.name();
            Gravity gravity = sliderElement.getGravity();
            if (StringsKt.equals(name, gravity != null ? gravity.getV() : null, true)) {
                verticalGravity = entry;
                break;
            }
        }
        // Unmatched vertical gravity falls back to TOP.
        if (verticalGravity == null) {
            verticalGravity = VerticalGravity.TOP;
        }

        ElementIndent padding = sliderElement.getPadding();
        // Copies the four sides into a Padding; a missing padding stays null.
        Padding elementPadding = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;
        String selectedPageIndicatorColor = sliderElement.getSelectedPageIndicatorColor();
        // Fallback indicator colors are used when the element leaves them unset.
        if (selectedPageIndicatorColor == null) selectedPageIndicatorColor = "#4A90E2";
        String unselectedPageIndicatorColor = sliderElement.getUnselectedPageIndicatorColor();
        if (unselectedPageIndicatorColor == null) unselectedPageIndicatorColor = "#C4C4C4";

        List<ComponentProvider> elements;
        List<BaseElement> elementList = sliderElement.getElements();
        // Null children, and children the transformer maps to null, are skipped. The remaining
        // view lists are flattened in child order. The transformer must be an
        // ElementMapperRegistry or the cast fails.
        if (elementList != null) {
            Iterable iterable = elementList;
            List listTemp = new ArrayList();
            // The child mappings run in list order, so the flattened views keep the children's
            // order.
            for (Object item : iterable) {
                BaseElement baseElement = (BaseElement) item;
                List<ComponentProvider> list = baseElement != null
                        ? ((ElementMapperRegistry) this.transformer).createElements(formId, baseElement, baseParams, stateUpdater)
                        : null;
                if (list != null) {
                    listTemp.add(list);
                }
            }
            elements = CollectionsKt.flatten(listTemp);
        } else {
            elements = EmptyList.INSTANCE;
        }

        Integer itemIndex = sliderElement.getItemIndex();
        // The shown page falls back to index 0 when the element has none.
        int index = itemIndex != null ? itemIndex : 0;

        // Dedicated item-selection actions win; otherwise the element's general action is used,
        // and both may be null.
        Object selectSliderItemActions = sliderElement.getSelectItemActions();
        if (selectSliderItemActions == null) {
            selectSliderItemActions = sliderElement.getAction();
        }

        // The handler gets the live state and updater, so a selection can update the shared form
        // state.
        SliderItemSelectHandler actionPerformer = new SliderItemSelectHandler(sliderState, stateUpdater, baseData, sliderElement, this);

        ActionHandler actionHandler = new ActionHandler(
                selectSliderItemActions,
                actionPerformer
        );

        SliderViewModel sliderElementView = new SliderViewModel(
                baseData,
                elementPadding,
                horizontalGravity,
                verticalGravity,
                sliderHeight,
                elements,
                index,
                selectedPageIndicatorColor,
                unselectedPageIndicatorColor,
                actionHandler
        );
        // With a state present the result always holds exactly one view model.
        return CollectionsKt.listOf(sliderElementView);
    }
}
