/*
 * Maps a tab-view form element into a tab state and a flat list of view models. createState and
 * updateState derive a TabButtonsElementState from the model: the per-tab element lists, the
 * selected index and that tab's key, with both boolean flags false. buildElements reads that state
 * and may dispatch the selected tab's action in the background to fetch its content. It returns a
 * TabViewModel followed by the mapped children of the selected tab, or a spinner placeholder while
 * content is pending. State changes go through the StateUpdater, keyed by the form data id.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementIndent;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.spinner.LoadingSpinnerElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.tabView.TabViewItem;
import kotlin.jvm.internal.Intrinsics;
import ru.ralvoza.navigation.Router;

public final class TabViewMapper implements ElementMapper, ElementDelegate {
    /**
     * Router that runs tab actions; buildElements uses it to request a tab's content in the
     * background.
     */
    public final Router actionDispatcher;
    public final ElementMapperCallback elementMapper;
    public final List loadingElements;
    /**
     * Maps child and background elements; buildElements requires it to be an
     * ElementMapperRegistry.
     */
    public final ElementTransformer transformer;

    public TabViewMapper(ElementMapperCallback elementMapperCallbackHandler, ElementTransformer transformer, Router actionDispatcher) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.elementMapper = elementMapperCallbackHandler;
        this.transformer = transformer;
        this.actionDispatcher = actionDispatcher;
        // Built once per mapper: a single spinner element shown in place of a tab whose content
        // has not arrived.
        this.loadingElements = CollectionsKt.listOf(new LoadingSpinnerElement("tab_empty_spinner", "LoadingSpinner", null, null, null, null, null, null, null, null, null, null, null));
    }

    @Override
    public final List mapElement(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, str, baseElement, baseData, baseParams, stateUpdater);
    }

    @Override
    public final String elementType() {
        return ElementType.TAB_VIEW.getType();
    }

    @Override
    public final FieldParamSource createState(String str, BaseElement baseElement, BaseParams baseParams, StateUpdater stateUpdater) {
        List emptyList;
        TabViewItem tabViewItem;
        Map map = null;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(baseElement, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // Elements of any other type get an empty default state with tab 0 selected.
        if (baseElement instanceof TabViewElement) {
            TabViewElement tabViewElement = (TabViewElement) baseElement;
            List<TabViewItem> items = tabViewElement.getItems();
            if (items != null) {
                List list = items;
                // Capacity is the item count; collectionSizeOrDefault falls back to 10 only for
                // non-Collection iterables.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TabViewItem tabViewItem2 : items) {
                    List<BaseElement> elements = tabViewItem2.getElements();
                    if (elements != null) {
                        // Each tab's element list is copied, so later edits to the model list
                        // don't change the state.
                        emptyList = CollectionsKt.toList(elements);
                    } else {
                        emptyList = EmptyList.INSTANCE;
                    }
                    arrayList.add(emptyList);
                }
                emptyList = arrayList;
            } else {
                emptyList = EmptyList.INSTANCE;
            }
            // The selected index defaults to 0. getOrNull yields null for an index outside the
            // items: for example, itemIndex 3 with three tabs leaves the key null while the state
            // still stores 3.
            int i = 0;
            List<TabViewItem> items2 = tabViewElement.getItems();
            if (items2 != null) {
                Integer itemIndex = tabViewElement.getItemIndex();
                if (itemIndex != null) {
                    i = itemIndex.intValue();
                }
                tabViewItem = CollectionsKt.getOrNull(items2, i);
            } else {
                tabViewItem = null;
            }
            // Re-reading itemIndex keeps the stored index equal to itemIndex even when items is
            // null, where the branch above left i at 0.
            Integer itemIndex2 = tabViewElement.getItemIndex();
            if (itemIndex2 != null) {
                i = itemIndex2.intValue();
            }
            if (tabViewItem != null) {
                map = tabViewItem.getKey();
            }
            // Both boolean flags start false, so the guard in buildElements can fire for the
            // selected tab.
            return new TabButtonsElementState(i, map, emptyList, false, false);
        }
        return new TabButtonsElementState(0, null, EmptyList.INSTANCE, false, false);
    }

    @Override
    public final FieldParamSource updateState(String str, BaseElement baseElement, BaseParams baseParams, FieldParamSource fieldParamSource) {
        List emptyList;
        TabViewItem tabViewItem;
        Map map = null;
        Intrinsics.checkNotNullParameter(str, "formId");
        if (baseElement instanceof TabViewElement) {
            TabViewElement tabViewElement = (TabViewElement) baseElement;
            List<TabViewItem> items = tabViewElement.getItems();
            if (items != null) {
                List list = items;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (TabViewItem tabViewItem2 : items) {
                    List<BaseElement> elements = tabViewItem2.getElements();
                    if (elements != null) {
                        emptyList = CollectionsKt.toList(elements);
                    } else {
                        emptyList = EmptyList.INSTANCE;
                    }
                    arrayList.add(emptyList);
                }
                emptyList = arrayList;
            } else {
                emptyList = EmptyList.INSTANCE;
            }
            int i = 0;
            List<TabViewItem> items2 = tabViewElement.getItems();
            if (items2 != null) {
                Integer itemIndex = tabViewElement.getItemIndex();
                if (itemIndex != null) {
                    i = itemIndex.intValue();
                }
                tabViewItem = CollectionsKt.getOrNull(items2, i);
            } else {
                tabViewItem = null;
            }
            Integer itemIndex2 = tabViewElement.getItemIndex();
            if (itemIndex2 != null) {
                i = itemIndex2.intValue();
            }
            if (tabViewItem != null) {
                map = tabViewItem.getKey();
            }
            return new TabButtonsElementState(i, map, emptyList, false, false);
        }
        // Any other element keeps its existing state after the argument check.
        AppUtils2.requireNonNullArgs(str, baseElement, baseParams, fieldParamSource);
        return fieldParamSource;
    }

    @Override
    public final List buildElements(String str, BaseElement baseElement, BaseData baseData, BaseParams baseParams, FieldParamSource fieldParamSource, StateUpdater stateUpdater) {
        DynamicAction dynamicAction;
        Object obj;
        // The element and state are cast without type checks; a non-tab element or a state of
        // another type fails here with ClassCastException.
        TabViewElement tabViewElement = (TabViewElement) baseElement;
        TabButtonsElementState tabButtonsElementState = (TabButtonsElementState) fieldParamSource;
        Intrinsics.checkNotNullParameter(str, "formId");
        Intrinsics.checkNotNullParameter(tabViewElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        if (tabButtonsElementState != null) {
            int i = tabButtonsElementState.selectedItemIndex;
            // An index with no tab in itemElements renders nothing for this element.
            List list = (List) CollectionsKt.getOrNull(tabButtonsElementState.itemElements, i);
            if (list == null) {
                return EmptyList.INSTANCE;
            }
            // The tab action comes from the model's item at the stored index, so it is null when
            // the model has fewer tabs than that index.
            List<TabViewItem> items = tabViewElement.getItems();
            TabViewItem selectedItem;
            if (items != null && (selectedItem = CollectionsKt.getOrNull(items, i)) != null) {
                dynamicAction = selectedItem.getTabAction();
            } else {
                dynamicAction = null;
            }
            // The action is sent only for an empty tab that has an action and has not loaded or
            // been requested, and only when the params do not suppress actions.
            if (!tabButtonsElementState.elementsLoaded && list.isEmpty() && dynamicAction != null && !tabButtonsElementState.tabActionProcessed && !baseParams.suppressActions) {
                String str2 = baseData.id;
                if (str2 == null) {
                    // A missing data id falls back to the empty string as the state key.
                    str2 = "";
                }
                // Mask 15 keeps the first four fields from the current state and sets the last
                // flag to true. Both flags are in the guard above, so a rebuild from this updated
                // state won't send the action again. The update is saved before the dispatch.
                stateUpdater.update(str2, TabButtonsElementState.copy$default(tabButtonsElementState, 0, null, null, false, true, 15));
                RequestType requestType = RequestType.Background;
                // The call is made as a background request, and the TabViewLoader gets the
                // updater, the data and the state as it was before the flag was set.
                this.actionDispatcher.processAction(dynamicAction, null, null, null, null, true, null, null, null, null, null, new TabViewLoader(stateUpdater, baseData, tabButtonsElementState), null, false, null, null, requestType, null);
            }
            if (!list.isEmpty()) {
                obj = list;
            } else {
                // A spinner is shown while the tab's content is still to be loaded
                if (dynamicAction != null && !tabButtonsElementState.elementsLoaded) {
                    obj = this.loadingElements;
                } else {
                    obj = EmptyList.INSTANCE;
                }
            }
            // Each child may map to several elements; the per-child lists are flattened in order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) obj, 10));
            for (Object child : (Iterable) obj) {
                BaseElement baseElement2 = (BaseElement) child;
                // The transformer must be an ElementMapperRegistry; any other implementation fails
                // this cast.
                ElementMapperRegistry registry = (ElementMapperRegistry) this.transformer;
                registry.getClass();
                arrayList.add(registry.createElements(str, baseElement2, baseParams, stateUpdater));
            }
            List childElements = CollectionsKt.flatten(arrayList);
            HorizontalGravity[] horizontalGravityArr = HorizontalGravity.values();
            int length = horizontalGravityArr.length;
            HorizontalGravity horizontalGravity2 = null;
            // Gravity strings match enum names ignoring case, so "left" matches LEFT. A null
            // gravity or an unknown name falls through to the LEFT and TOP defaults below.
            for (int i2 = 0; i2 < length; i2++) {
                HorizontalGravity horizontalGravity = horizontalGravityArr[i2];
                Gravity gravity = tabViewElement.getGravity();
                if (StringsKt.equals(horizontalGravity.name(), gravity != null ? gravity.getH() : null, true)) {
                    horizontalGravity2 = horizontalGravity;
                    break;
                }
            }
            if (horizontalGravity2 == null) {
                horizontalGravity2 = HorizontalGravity.LEFT;
            }
            VerticalGravity[] values2 = VerticalGravity.values();
            VerticalGravity vGravity = null;
            for (VerticalGravity candidate : values2) {
                Gravity gravity = tabViewElement.getGravity();
                if (StringsKt.equals(candidate.name(), gravity != null ? gravity.getV() : null, true)) {
                    vGravity = candidate;
                    break;
                }
            }
            if (vGravity == null) {
                vGravity = VerticalGravity.TOP;
            }
            // An optional background container is mapped with the same registry as the children.
            BaseElement backgroundContainer = tabViewElement.getBackgroundContainer();
            List backgroundElements;
            if (backgroundContainer != null) {
                ElementMapperRegistry registry2 = (ElementMapperRegistry) this.transformer;
                registry2.getClass();
                backgroundElements = registry2.createElements(str, backgroundContainer, baseParams, stateUpdater);
            } else {
                backgroundElements = EmptyList.INSTANCE;
            }
            String tabStyleName = tabViewElement.getTabStyle();
            if (tabStyleName != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                tabStyleName = tabStyleName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(tabStyleName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                tabStyleName = null;
            }
            // Only "round", in any letter case, selects the round style; null or any other value
            // gives Common.
            TabStyle tabStyle = Intrinsics.areEqual(tabStyleName, "round") ? TabStyle.Round : TabStyle.Common;
            ElementIndent padding = tabViewElement.getPadding();
            // Padding stays null when the model has none, so no padding object is passed.
            Padding padding2 = padding != null ? new Padding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom()) : null;
            List<TabViewItem> items2 = tabViewElement.getItems();
            // Tab buttons are built from every model item, regardless of which tab lists the state
            // holds.
            Iterable tabItems = (Iterable) (items2 == null ? EmptyList.INSTANCE : items2);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabItems, 10));
            for (TabViewItem tabViewItem : (Iterable<TabViewItem>) tabItems) {
                // Selected and unselected labels fall back to the tab value, then to an empty
                // string. For example, value "All" with no selectedText shows "All" when selected.
                String selectedText = tabViewItem.getSelectedText();
                if (selectedText == null) {
                    selectedText = tabViewItem.getValue();
                    if (selectedText == null) {
                        selectedText = "";
                    }
                }
                String unselectedText = tabViewItem.getUnselectedText();
                if (unselectedText == null) {
                    unselectedText = tabViewItem.getValue();
                    if (unselectedText == null) {
                        unselectedText = "";
                    }
                }
                String value = tabViewItem.getValue();
                if (value == null) {
                    value = "";
                }
                Map key = tabViewItem.getKey();
                if (key == null) {
                    // A null key becomes an empty map, so Pair always holds a map.
                    key = MapsKt.emptyMap();
                }
                arrayList2.add(new TabItemModel(selectedText, unselectedText, new Pair(value, key)));
            }
            // A missing color falls back to the accentBlue name, the indicator height to 2 and
            // scrollable to false.
            String selectedItemColor = tabViewElement.getSelectedItemColor();
            if (selectedItemColor == null) {
                selectedItemColor = "accentBlue";
            }
            String str3 = selectedItemColor;
            String selectedIndicatorColor = tabViewElement.getSelectedIndicatorColor();
            if (selectedIndicatorColor == null) {
                selectedIndicatorColor = "accentBlue";
            }
            String str4 = selectedIndicatorColor;
            Integer selectedIndicatorHeight = tabViewElement.getSelectedIndicatorHeight();
            int intValue = selectedIndicatorHeight != null ? selectedIndicatorHeight.intValue() : 2;
            Boolean scrollable = tabViewElement.getScrollable();
            // The result is the TabViewModel followed by the selected tab's children. One handler
            // pairs the element's action with TabActionHandler; the other pairs the current state
            // with TabSelectionStateUpdater.
            return CollectionsKt.plus((Collection) CollectionsKt.listOf(new TabViewModel(baseData, padding2, horizontalGravity2, vGravity, tabButtonsElementState.selectedItemIndex, tabStyle, arrayList2, new ActionHandler(tabViewElement.getAction(), new TabActionHandler(tabViewElement, this)), str3, str4, intValue, scrollable != null ? scrollable.booleanValue() : false, backgroundElements, new ActionHandler(tabButtonsElementState, new TabSelectionStateUpdater(stateUpdater, baseData, tabButtonsElementState)))), childElements);
        }
        // A missing state yields no output; instead of throwing, an error with the element's id
        // and type goes to the app logger.
        String message = HashUtils.concat("Element state is null, id:", tabViewElement.getId(), ", type:", tabViewElement.getType());
        Exception exception = new Exception(message);
        AppLogger.delegate.logError(exception);
        return EmptyList.INSTANCE;
    }
}
