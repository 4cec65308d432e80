package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The view model of one bottom navigation bar item, as BottomNavBarMapper builds it: the badge, the
 * selected and unselected captions/icons, and the click callback that takes the tapped item's index
 * (IndexedInvoker calls it with the item's index).
 */
public final class NavBarItemModel {
    public final String badgeText;
    public final String badgeColor;
    public final String badgeTextColor;
    public final NavLabel selected;
    public final NavLabel unselected;
    public final Function1 callback;

    public NavBarItemModel(String badgeText, String badgeColor, String badgeTextColor, NavLabel selected, NavLabel unselected, Function1 callback) {
        this.badgeText = badgeText;
        this.badgeColor = badgeColor;
        this.badgeTextColor = badgeTextColor;
        this.selected = selected;
        this.unselected = unselected;
        this.callback = callback;
    }
}
