/*
 * Handles list elements of a dynamic form. createState and updateState turn the list model into a
 * ListElementState, and buildElements turns that state into renderable elements. The state holds
 * either the real items or, while those are empty, loading placeholders, along with the next-page
 * action and flags for an empty last page and a running request. buildElements emits a list holder
 * first, then the elements the transformer registry builds for each item, then an optional loading
 * spinner. When placeholders are shown and a next-page action exists, building calls loadNextPage,
 * which sends the request through the router and stores the state with its running-request flag
 * set.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.RequestAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.list.ListElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner.LoadingSpinnerElement;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.navigation.Router;

public final class ListElementHandler implements ElementMapper, ElementDelegate {

    /**
     * Cast to ElementMapperRegistry wherever child elements are built, whether from items or from
     * the spinner.
     */
    public final ElementTransformer transformer;
    /**
     * Runs the next-page request in loadNextPage.
     */
    public final Router requestExecutor;

    public ListElementHandler(ElementTransformer transformer, Router requestExecutor) {
        Intrinsics.checkNotNullParameter(transformer, "transformer");

        this.transformer = transformer;
        this.requestExecutor = requestExecutor;
    }

    @Override
    public final List mapElement(
            String formId,
            BaseElement element,
            BaseData elementState,
            BaseParams baseParams,
            StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, element, elementState, baseParams, stateUpdater);
    }

    @Override
    public final String elementType() {
        return ElementType.LIST.getType();
    }

    @Override
    public final FieldParamSource createState(String formId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        HorizontalGravity horizontalGravity = null;
        for (HorizontalGravity entry : HorizontalGravity.values()) {
            Gravity gravity = model.getGravity();
            String horizontalGravityName = gravity != null ? gravity.getH() : null;

            if (StringsKt.equals(entry.name(), horizontalGravityName, true)) {
                horizontalGravity = entry;
                break;
            }
        }

        if (horizontalGravity == null) {
            HorizontalGravityCompanion companion = HorizontalGravity.Companion;
        }

        VerticalGravity verticalGravity = null;
        for (VerticalGravity entry : VerticalGravity.values()) {
            Gravity gravity = model.getGravity();
            String verticalGravityName = gravity != null ? gravity.getV() : null;

            if (StringsKt.equals(entry.name(), verticalGravityName, true)) {
                verticalGravity = entry;
                break;
            }
        }

        if (verticalGravity == null) {
            AlignmentCompanion companion = VerticalGravity.Companion;
        }
        // A model that is not a ListElement gets an empty state with no next page.
        ListElement listElement = model instanceof ListElement ? (ListElement) model : null;

        ListElementState listState;
        if (listElement != null) {
            Collection items = listElement.getItems();
            Collection loadingItems;

            // Loading placeholders are shown only while there are no real items
            boolean showLoadingItems = (items == null || items.isEmpty())
                    && (loadingItems = listElement.getLoadingItems()) != null
                    && !loadingItems.isEmpty();

            // The chosen list is copied, so later changes to the model do not alter the state. For
            // example, no items and three placeholders gives a state holding those three with
            // showingLoadingItems true.
            List sourceList = showLoadingItems ? listElement.getLoadingItems() : listElement.getItems();
            List itemsList = sourceList != null ? CollectionsKt.toList((Iterable) sourceList) : (kotlin.collections.EmptyList.INSTANCE);
            RequestAction nextPageAction = listElement.getNextPageAction();

            // The two trailing false flags mean the last page is not known to be empty and no
            // request is running.
            listState = new ListElementState(itemsList, nextPageAction, showLoadingItems, false, false);
        } else {
            listState = new ListElementState(kotlin.collections.EmptyList.INSTANCE, null, false, false, false);
        }
        return listState;
    }

    @Override
    public final FieldParamSource updateState(
            String formId,
            BaseElement element,
            BaseParams baseParams,
            FieldParamSource currentState) {

        Intrinsics.checkNotNullParameter(formId, "formId");
        FieldParamSource listState;

        // The state is rebuilt from the model as in createState, so any running-request flag in
        // currentState is reset to false. An element that is not a list keeps currentState after a
        // null check of the arguments.
        ListElement listElement = element instanceof ListElement ? (ListElement) element : null;
        if (listElement != null) {
            Collection items = listElement.getItems();
            Collection loadingItems;

            boolean showLoadingItems = (items == null || items.isEmpty())
                    && (loadingItems = listElement.getLoadingItems()) != null
                    && !loadingItems.isEmpty();

            List sourceList = showLoadingItems ? listElement.getLoadingItems() : listElement.getItems();
            List itemsList = sourceList != null ? CollectionsKt.toList((Iterable) sourceList) : (kotlin.collections.EmptyList.INSTANCE);
            RequestAction nextPageAction = listElement.getNextPageAction();

            listState = new ListElementState(itemsList, nextPageAction, showLoadingItems, false, false);
        } else {
            AppUtils2.requireNonNullArgs(formId, element, baseParams, currentState);
            listState = currentState;
        }
        return listState;
    }

    @Override
    public final List buildElements(
            String formId,
            BaseElement element,
            BaseData elementState,
            BaseParams baseParams,
            FieldParamSource state,
            StateUpdater stateUpdater) {

        // Both casts run before the null checks, so the element must be a ListElement and the
        // state must be a ListElementState or null.
        ListElement listElement = (ListElement) element;
        ListElementState listState = (ListElementState) state;

        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(listElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");

        // A missing state is logged with the element's id and type, and an empty list is returned
        // instead of throwing.
        if (listState == null) {
            Exception exception = new Exception(
                    HashUtils.concat(
                            "Element state is null, id:",
                            listElement.getId(),
                            ", type:",
                            listElement.getType()
                    )
            );
            AppLogger.delegate.logError(exception);
            return kotlin.collections.EmptyList.INSTANCE;
        }

        ElementIndent padding = listElement.getPadding();
        // Padding stays null when the model sets none.
        Padding paddingObj = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;

        ArrayList itemsList = new ArrayList<>();
        // Each item is itself a form element, so the registry builds its elements and they are
        // flattened into one list.
        for (Object item : (Iterable) listState.items) {
            ElementMapperRegistry registry = (ElementMapperRegistry) this.transformer;
            registry.getClass();

            List createdElements = registry.createElements(formId, (BaseElement) item, baseParams, stateUpdater);
            kotlin.collections.CollectionsKt.addAll(itemsList, (Iterable) createdElements);
        }

        RequestAction nextPageAction = listState.nextPageAction;
        List loadingItems;
        // The spinner appears only below real items, while a next page exists and the last page
        // was not empty. Its id is the element id plus a suffix, as in offers_loading_spinner, or
        // just _loading_spinner when the id is null.
        if (!listState.showingLoadingItems && nextPageAction != null && !listState.lastPageEmpty) {
            String elementId = elementState.id;
            String spinnerPrefix = elementId == null ? "" : elementId;
            LoadingSpinnerElement spinner = new LoadingSpinnerElement(spinnerPrefix.concat("_loading_spinner"),
                    "LoadingSpinner", null, null, null, null, null, null, null, null, null, null, null);
            ElementMapperRegistry registry = (ElementMapperRegistry) this.transformer;
            registry.getClass();
            loadingItems = registry.createElements(formId, spinner, baseParams, stateUpdater);
        } else {
            loadingItems = kotlin.collections.EmptyList.INSTANCE;
        }

        // Placeholders together with a next-page action mean the first page must be fetched now.
        // The running-request flag stops later builds from sending the request again.
        if (listState.showingLoadingItems && !listState.actionInProgress && nextPageAction != null) {
            loadNextPage(itemsList, listElement, stateUpdater, elementState, listState);
        }

        // Gravity names are matched to enum constants ignoring case, with LEFT and TOP used when
        // the name is absent or unknown.
        HorizontalGravity horizontalGravity = null;
        for (HorizontalGravity gravity : HorizontalGravity.values()) {
            Gravity elementGravity = listElement.getGravity();
            if (StringsKt.equals(gravity.name(), elementGravity != null ? elementGravity.getH() : null, true)) {
                horizontalGravity = gravity;
                break;
            }
        }
        if (horizontalGravity == null) {
            horizontalGravity = HorizontalGravity.LEFT;
        }

        VerticalGravity verticalGravity = null;
        for (VerticalGravity gravity : VerticalGravity.values()) {
            Gravity elementGravity = listElement.getGravity();
            if (StringsKt.equals(gravity.name(), elementGravity != null ? elementGravity.getV() : null, true)) {
                verticalGravity = gravity;
                break;
            }
        }
        if (verticalGravity == null) {
            verticalGravity = VerticalGravity.TOP;
        }

        // Read-only forms get no next-page action and the UnitAction callback. Otherwise the
        // callback gets the current state, the element and the built item elements.
        ActionHandler loadMoreCallback = baseParams.readOnly ?
                new ActionHandler(null, UnitAction.INSTANCE) :
                new ActionHandler(
                        listState.nextPageAction,
                        new LoadMoreAction(
                                listState, this, listElement, elementState, stateUpdater, itemsList
                        )
                );

        ItemHolder listHolder = new ItemHolder(
                elementState,
                paddingObj,
                horizontalGravity,
                verticalGravity,
                itemsList,
                baseParams.readOnly ? null : listState.nextPageAction,
                loadMoreCallback
        );

        // Order: holder, item elements, then the spinner if there is one.
        return CollectionsKt.plus(
                CollectionsKt.plus(
                        (Collection) CollectionsKt.listOf(listHolder),
                        itemsList
                ),
                (Iterable) loadingItems
        );
    }

    /**
     * Passes the built item elements, not the state's items, to the request callback along with
     * the element and state.
     */
    public final void loadNextPage(
            List list,
            ListElement listElement,
            StateUpdater stateUpdater,
            BaseData elementState,
            ListElementState listState) {
        RequestAction action = listState.nextPageAction;
        RequestType priority = RequestType.Background;
        List currentItems = list;

        NextPageRequestCallback requestHandler = new NextPageRequestCallback(
                currentItems,
                listElement,
                stateUpdater,
                elementState,
                listState
        );

        // The action is sent with Background priority and the callback built above.
        this.requestExecutor.processAction(action, null, null, null, null, true, null, null, null, null, null, requestHandler, null, false, null, null, priority, null);

        // The state is stored under the element id, or the empty string when the id is null, and
        // only after the request has been sent.
        String elementId = elementState.id;
        // The copy differs only in its running-request flag.
        stateUpdater.update(elementId != null ? elementId : "", new ListElementState(listState.items, listState.nextPageAction, listState.showingLoadingItems, listState.lastPageEmpty, true));
    }

}
