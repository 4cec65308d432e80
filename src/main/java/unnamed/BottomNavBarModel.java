package unnamed;

import java.util.List;

/**
 * The view model of a form's bottom navigation bar: its items and the index of the selected one,
 * with the element's base data and gravities.
 */
public final class BottomNavBarModel implements ComponentProvider {
    public final int selectedId;
    public final List items;
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;

    public BottomNavBarModel(int selectedId, List items, BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity) {
        this.selectedId = selectedId;
        this.items = items;
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return this.vGravity;
    }

    @Override
    public final BaseData getSecondary() {
        return this.baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return this.hGravity;
    }
}
