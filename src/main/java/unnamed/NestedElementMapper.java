/*
 * Turns an expandable container of a dynamic form into a flat list of view models and keeps its
 * open-or-closed flag as client state. mapElement hands the work to ViewUtils.buildVisibleElements
 * and passes this object as the delegate. createState and updateState supply the
 * ExpandableContainerElementState, and buildElements reads it to pick the header, the separator
 * colour and whether the children follow. A header click runs ToggleAction, which stores a copy of
 * that state with the flag flipped through the StateUpdater.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.expandableContainer.ExpandableContainerElement;
import ru.ralvoza.finance.feature.state.ExpandableContainerElementState;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps an expandable container: its client state is whether it is expanded (first from the
 * element's expanded flag). Collapsed, it is one view model with the collapsed header; expanded,
 * the view model with the expanded header followed by the expanded elements, each built through
 * the registry (transformer). Clicking the header flips the state, and the form redraws from it.
 */
public final class NestedElementMapper implements ElementMapper, ElementDelegate {
    public final ElementMapperCallback callbackHandler;
    /**
     * Builds the view models of the header element and of each expanded child element; this mapper
     * never builds them itself.
     */
    public final ElementTransformer transformer;

    public NestedElementMapper(ElementMapperCallback elementMapperCallback, ElementTransformer elementTransformer) {
        Intrinsics.checkNotNullParameter(elementMapperCallback, "callbackHandler");
        Intrinsics.checkNotNullParameter(elementTransformer, "transformer");
        this.callbackHandler = elementMapperCallback;
        this.transformer = elementTransformer;
    }

    @Override
    public String elementType() {
        return ElementType.EXPANDABLE_CONTAINER.getType();
    }

    @Override
    public List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        // This object is passed as the ElementDelegate, so the helper gets createState,
        // updateState and buildElements from the same instance.
        return ViewUtils.buildVisibleElements(this, formId, element, baseData, baseParams, stateUpdater);
    }

    @Override
    public FieldParamSource createState(String formId, BaseElement element, BaseParams baseParams, StateUpdater stateUpdater) {
        // A non-container element or a missing expanded flag both start collapsed; only an
        // explicit true starts expanded.
        Boolean expanded = element instanceof ExpandableContainerElement ? ((ExpandableContainerElement) element).getExpanded() : null;
        return new ExpandableContainerElementState(expanded != null && expanded.booleanValue());
    }

    /** A form that comes again keeps what the user expanded or collapsed. */
    @Override
    public FieldParamSource updateState(String formId, BaseElement element, BaseParams baseParams, FieldParamSource state) {
        // Any other state, including null, is replaced by a fresh one built from the element's
        // flag, with no StateUpdater.
        return state instanceof ExpandableContainerElementState ? state : createState(formId, element, baseParams, null);
    }

    @Override
    public List buildElements(String formId, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource state, StateUpdater stateUpdater) {
        // The cast throws ClassCastException if another element type reaches this method, and that
        // happens before the state check runs.
        ExpandableContainerElement element = (ExpandableContainerElement) baseElement;
        // Without a container state, the error is logged with the element's id and type and
        // nothing is drawn for the element.
        if (!(state instanceof ExpandableContainerElementState)) {
            AppLogger.delegate.logError(new Exception(HashUtils.buildMessage("Element state is null, id:", element.getId(), ", type:", element.getType())));
            return EmptyList.INSTANCE;
        }
        ExpandableContainerElementState expandState = (ExpandableContainerElementState) state;
        boolean expanded = expandState.getExpanded();
        Gravity gravity = element.getGravity();
        // Names match the enum constants ignoring case, so "left" and "LEFT" both give LEFT. A
        // missing gravity, a null value or an unknown name keeps LEFT, and the vertical loop keeps
        // TOP the same way.
        HorizontalGravity hGravity = HorizontalGravity.LEFT;
        for (HorizontalGravity value : HorizontalGravity.values()) {
            if (StringsKt.equals(value.name(), gravity != null ? gravity.getH() : null, true)) {
                hGravity = value;
                break;
            }
        }
        VerticalGravity vGravity = VerticalGravity.TOP;
        for (VerticalGravity value : VerticalGravity.values()) {
            if (StringsKt.equals(value.name(), gravity != null ? gravity.getV() : null, true)) {
                vGravity = value;
                break;
            }
        }
        // The header element and the separator colour both follow the current flag, so the
        // container can look different when it is open and when it is shut.
        BaseElement headerElement = expanded ? element.getExpandedHeader() : element.getCollapsedHeader();
        List headerModels = headerElement != null ? this.transformer.createElements(formId, headerElement, baseParams, stateUpdater) : null;
        // Only the first view model of the header is used; a missing header element or an empty
        // result leaves the header null.
        ComponentProvider header = headerModels != null ? (ComponentProvider) CollectionsKt.firstOrNull(headerModels) : null;
        String separatorColor = expanded ? element.getExpandedSeparatorColor() : element.getCollapsedSeparatorColor();
        // The toggle captures this state object, so each click flips the flag as it stood when
        // this list was built.
        ActionHandler onHeaderClick = new ActionHandler(expandState, new ToggleAction(stateUpdater, baseData, expandState));
        List result = new ArrayList();
        result.add(new ExpandableContainerViewModel(baseData, hGravity, vGravity, header, separatorColor, expanded, onHeaderClick));
        List<BaseElement> children = element.getExpandedElements();
        // Children are added only when expanded, in order, and null children are skipped. For
        // example, an expanded container with two children giving 1 and 3 models yields 5 items,
        // while a collapsed one yields 1.
        if (expanded && children != null) {
            for (BaseElement child : children) {
                List models = child != null ? this.transformer.createElements(formId, child, baseParams, stateUpdater) : null;
                if (models != null) {
                    result.addAll(models);
                }
            }
        }
        return result;
    }

    /** The header click: the container's state flipped (ExpandableContainerElementState.switch) under its key. */
    public static final class ToggleAction extends kotlin.jvm.internal.Lambda implements Function0 {
        final StateUpdater stateUpdater;
        final BaseData baseData;
        final ExpandableContainerElementState state;

        public ToggleAction(StateUpdater stateUpdater, BaseData baseData, ExpandableContainerElementState state) {
            super(0);
            this.stateUpdater = stateUpdater;
            this.baseData = baseData;
            this.state = state;
        }

        @Override
        public Object invoke() {
            // A null key stores the new state under the empty string.
            String key = this.baseData.key;
            // ExpandableContainerElementState.switch(), a name Java cannot call: the copy with expanded flipped
            this.stateUpdater.update(key != null ? key : "", this.state.copy(!this.state.getExpanded()));
            return Unit.INSTANCE;
        }
    }
}
