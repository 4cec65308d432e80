/*
 * Holds one grid cell's layout and content in final fields and exposes part of them through the
 * ObservableProvider and SizedElement interfaces. getPrimary, getSecondary, getTertiary and
 * getObservable return vGravity, baseData, hGravity and padding. getWidth and getHeight return the
 * raw size values, so users of those interfaces see the special size codes unchanged. Equality and
 * hashing are value-based over every field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A grid cell element: its children (view models shown one under another, aligned by childHAlignment /
 * childVAlignment), its size (dp, -1 match parent, -2 wrap content; widthPercent of the grid's width when
 * the element sets no width), padding, background image, border, corners, shadow and the click action
 * (null when the element has none).
 */
public final class GridViewCell implements ObservableProvider, SizedElement {
    public final BaseData baseData;
    public final HorizontalGravity hGravity;
    public final VerticalGravity vGravity;
    public final int width;
    public final int height;
    public final Padding padding;
    /**
     * Boxed so that no value can be told apart from zero. equals compares it with Objects.equals,
     * so two nulls match.
     */
    public final Integer widthPercent;
    public final HorizontalPosition childHAlignment;
    public final VerticalPosition childVAlignment;
    public final String backgroundImage;
    public final String borderColor;
    public final int borderWidth;
    public final RoundCornersDp roundCorners;
    public final int shadowRadius;
    /**
     * The list is kept as passed. Two cells are equal only when their child lists are equal
     * element by element.
     */
    public final List<ComponentProvider> children;
    public final ActionHandler action;

    public GridViewCell(BaseData baseData, HorizontalGravity hGravity, VerticalGravity vGravity, int width, int height, Padding padding,
            Integer widthPercent, HorizontalPosition childHAlignment, VerticalPosition childVAlignment, String backgroundImage,
            String borderColor, int borderWidth, RoundCornersDp roundCorners, int shadowRadius, List<ComponentProvider> children,
            ActionHandler action) {
        this.baseData = baseData;
        this.hGravity = hGravity;
        this.vGravity = vGravity;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.widthPercent = widthPercent;
        this.childHAlignment = childHAlignment;
        this.childVAlignment = childVAlignment;
        this.backgroundImage = backgroundImage;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.roundCorners = roundCorners;
        this.shadowRadius = shadowRadius;
        this.children = children;
        this.action = action;
    }

    @Override
    public VerticalGravity getPrimary() {
        return vGravity;
    }

    @Override
    public BaseData getSecondary() {
        return baseData;
    }

    @Override
    public HorizontalGravity getTertiary() {
        return hGravity;
    }

    @Override
    public Padding getObservable() {
        return padding;
    }

    @Override
    public int getWidth() {
        // Returns the stored value as is, including -1 and -2. Nothing here resolves widthPercent
        // into a width.
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GridViewCell)) return false;
        GridViewCell o = (GridViewCell) other;
        // hGravity, vGravity and the two child alignments are compared with ==. The other
        // reference fields go through Objects.equals, so a null field equals only a null field.
        return Objects.equals(baseData, o.baseData) && hGravity == o.hGravity && vGravity == o.vGravity && width == o.width
                && height == o.height && Objects.equals(padding, o.padding) && Objects.equals(widthPercent, o.widthPercent)
                && childHAlignment == o.childHAlignment && childVAlignment == o.childVAlignment
                && Objects.equals(backgroundImage, o.backgroundImage) && Objects.equals(borderColor, o.borderColor)
                && borderWidth == o.borderWidth && Objects.equals(roundCorners, o.roundCorners) && shadowRadius == o.shadowRadius
                && Objects.equals(children, o.children) && Objects.equals(action, o.action);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares. The int fields are boxed by
        // Objects.hash.
        return Objects.hash(baseData, hGravity, vGravity, width, height, padding, widthPercent, childHAlignment, childVAlignment,
                backgroundImage, borderColor, borderWidth, roundCorners, shadowRadius, children, action);
    }
}
