package unnamed;

import java.util.Objects;

/**
 * An expandable container as the form draws it: the header shown (the collapsed or the expanded
 * header's view model), the separator line's colour and the header click that expands or collapses
 * it. The expanded elements follow it in the form's list.
 */
public final class ExpandableContainerViewModel implements ComponentProvider {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final ComponentProvider header;
    public final String separatorColor;
    public final boolean expanded;
    public final ActionHandler onHeaderClick;

    public ExpandableContainerViewModel(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, ComponentProvider header,
            String separatorColor, boolean expanded, ActionHandler onHeaderClick) {
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.header = header;
        this.separatorColor = separatorColor;
        this.expanded = expanded;
        this.onHeaderClick = onHeaderClick;
    }

    @Override
    public final VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public final BaseData getSecondary() {
        return baseData;
    }

    @Override
    public final HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpandableContainerViewModel)) {
            return false;
        }
        ExpandableContainerViewModel other = (ExpandableContainerViewModel) o;
        return Objects.equals(baseData, other.baseData) && hGravity == other.hGravity && vGravity == other.vGravity
                && Objects.equals(header, other.header) && Objects.equals(separatorColor, other.separatorColor)
                && expanded == other.expanded && Objects.equals(onHeaderClick, other.onHeaderClick);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(baseData, hGravity, vGravity, header, separatorColor, expanded, onHeaderClick);
    }
}
