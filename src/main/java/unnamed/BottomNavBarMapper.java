/*
 * Turns a bottom navigation bar form element into view models. createState and updateState derive
 * a BottomNavBarClientState holding the selected index from the element, with 0 when the element
 * gives none. buildElements reads that state and resolves horizontal and vertical gravity from the
 * element's strings. It converts every item into a NavBarItemModel whose click handler holds the
 * state, the state updater, the base data, the item and this mapper, then wraps the result in a
 * single BottomNavBarModel. mapElement hands this object as the delegate to
 * ViewUtils.buildVisibleElements.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.Gravity;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.NavBarItem;
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.NavBarStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class BottomNavBarMapper implements ElementMapper, ElementDelegate {
    /**
     * Callback supplied at construction; the constructor throws if it is null.
     */
    public final ElementMapperCallback callbackHandler;

    public BottomNavBarMapper(ElementMapperCallback elementMapperCallbackHandler) {
        Intrinsics.checkNotNullParameter(elementMapperCallbackHandler, "elementMapperCallbackHandler");
        this.callbackHandler = elementMapperCallbackHandler;
    }

    @Override
    public final List mapElement(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, StateUpdater stateUpdater) {
        return ViewUtils.buildVisibleElements(this, formId, element, baseData, baseParams, stateUpdater);
    }

    /**
     * A model that is not a BottomNavBarElement, or one whose selected index is null, yields a
     * state selecting index 0; for example, selectedIndex 2 gives BottomNavBarClientState(2).
     */
    @Override
    public final FieldParamSource createState(String analyticId, BaseElement model, BaseParams baseParams, StateUpdater stateUpdater) {
        Integer index = null;
        Intrinsics.checkNotNullParameter(analyticId, "analyticId");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        if (model instanceof BottomNavBarElement) {
            Integer selectedIndex = ((BottomNavBarElement) model).getSelectedIndex();
            index = 0;
            if (selectedIndex != null) {
                index = selectedIndex.intValue();
            }
        } else {
            index = 0;
        }
        return new BottomNavBarClientState(index.intValue());
    }

    /**
     * The element and state are cast before the null checks, so a wrong element type fails with
     * ClassCastException rather than an argument error.
     */
    @Override
    public final List buildElements(String formId, BaseElement element, BaseData baseData, BaseParams baseParams, FieldParamSource state, StateUpdater stateUpdater) {
        BottomNavBarElement navBarElement = (BottomNavBarElement) element;
        BottomNavBarClientState clientState = (BottomNavBarClientState) state;
        Intrinsics.checkNotNullParameter(formId, "formId");
        Intrinsics.checkNotNullParameter(navBarElement, "element");
        Intrinsics.checkNotNullParameter(baseParams, "baseParams");
        Intrinsics.checkNotNullParameter(stateUpdater, "stateUpdater");
        // A missing state is logged as an error naming the element id and type, and no view model
        // is produced.
        if (clientState == null) {
            String message = HashUtils.concat("Element state is null, id:", navBarElement.getId(), ", type:", navBarElement.getType());
            Exception exception = new Exception(message);
            AppLogger.delegate.logError(exception);
            return EmptyList.INSTANCE;
        } else {
            // Picks the first HorizontalGravity whose name equals the element's horizontal gravity
            // string, ignoring case, so "left" and "LEFT" both give LEFT. A null gravity or an
            // unmatched string leaves hGravity null.
            HorizontalGravity[] values = HorizontalGravity.values();
            int length = values.length;
            int i = 0;
            HorizontalGravity hGravity = null;
            while (true) {
                if (i >= length) {
                    break;
                } else {
                    HorizontalGravity type = values[i];
                    Gravity gravity = navBarElement.getGravity();
                    if (StringsKt.equals(type.name(), gravity != null ? gravity.getH() : null, true)) {
                        hGravity = type;
                        break;
                    }
                    i++;
                }
            }

            // An unmatched or absent horizontal gravity falls back to LEFT.
            if (hGravity == null) {
                hGravity = HorizontalGravity.LEFT;
            }

            // The same case-insensitive lookup is done for the vertical gravity string, with TOP
            // as the fallback when nothing matches.
            VerticalGravity[] values2 = VerticalGravity.values();
            int length2 = values2.length;
            int i2 = 0;
            VerticalGravity vGravity = null;

            while (true) {
                if (i2 >= length2) {
                    break;
                } else {
                    VerticalGravity type2 = values2[i2];
                    Gravity gravity = navBarElement.getGravity();
                    if (StringsKt.equals(type2.name(), gravity != null ? gravity.getV() : null, true)) {
                        vGravity = type2;
                        break;
                    }
                    i2++;
                }
            }

            if (vGravity == null) {
                vGravity = VerticalGravity.TOP;
            }

            // A null item list becomes an empty list, so the bar model is still built.
            List<NavBarItem> items = navBarElement.getItems();
            List list;
            if (items != null) {
                // Pre-sizes the result to the item count; the 10 is used only for iterables that
                // are not collections.
                ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (NavBarItem navBarItem : items) {
                    String badgeTextColor = navBarItem.getBadgeTextColor();
                    String badgeColor = navBarItem.getBadgeColor();
                    String badgeText = navBarItem.getBadgeText();
                    NavBarStyle selected = navBarItem.getSelected();
                    String selectedCaption;
                    // Each caption and icon falls back to an empty string when the style or its
                    // value is null, while badge text and colors are passed through even when
                    // null.
                    if (selected == null || (selectedCaption = selected.getCaption()) == null) {
                        selectedCaption = "";
                    }
                    NavBarStyle selectedStyle = navBarItem.getSelected();
                    String selectedIcon;
                    if (selectedStyle == null || (selectedIcon = selectedStyle.getIcon()) == null) {
                        selectedIcon = "";
                    }
                    NavBarStyle unselected = navBarItem.getUnselected();
                    String unselectedCaption;
                    if (unselected == null || (unselectedCaption = unselected.getCaption()) == null) {
                        unselectedCaption = "";
                    }
                    NavBarStyle unselectedStyle = navBarItem.getUnselected();
                    String unselectedIcon = "";
                    if (unselectedStyle != null) {
                        String icon = unselectedStyle.getIcon();
                        if (icon != null) {
                            unselectedIcon = icon;
                        }
                    }
                    // The click handler keeps the same clientState object whose selectedItemIndex
                    // feeds the bar model below.
                    mapped.add(new NavBarItemModel(
                            badgeText,
                            badgeColor,
                            badgeTextColor,
                            new NavLabel(selectedCaption, selectedIcon),
                            new NavLabel(unselectedCaption, unselectedIcon),
                            new NavItemClickHandler(clientState, stateUpdater, baseData, navBarItem, this)));
                }
                list = mapped;
            } else {
                list = EmptyList.INSTANCE;
            }

            // The selected index comes from the client state, not from the element, so the value
            // kept in state is shown rather than the element's selectedIndex.
            BottomNavBarModel model = new BottomNavBarModel(clientState.selectedItemIndex, list, baseData, hGravity, vGravity);
            return CollectionsKt.listOf(model);
        }
    }

    @Override
    public final String elementType() {
        return ElementType.BOTTOM_NAV_BAR.getType();
    }

    /**
     * For a BottomNavBarElement the previous state is discarded and rebuilt from the element's
     * selectedIndex, using 0 when it is null. For any other element the arguments go to
     * AppUtils2.requireNonNullArgs and the given state is returned as is.
     */
    @Override
    public final FieldParamSource updateState(String analyticId, BaseElement element, BaseParams baseParams, FieldParamSource state) {
        Intrinsics.checkNotNullParameter(analyticId, "analyticId");
        if (element instanceof BottomNavBarElement) {
            Integer selectedIndex = ((BottomNavBarElement) element).getSelectedIndex();
            return new BottomNavBarClientState(selectedIndex != null ? selectedIndex.intValue() : 0);
        } else {
            AppUtils2.requireNonNullArgs(analyticId, element, baseParams, state);
            return state;
        }
    }
}
