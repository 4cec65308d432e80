package unnamed;

/**
 * A background gradient of a form element: start and end colour names and the axis it runs along
 * (ViewHelper.createGradientDrawable draws it). A value: the view models holding it compare it in
 * their equals and hashCode.
 */
public final class ElementAction {
    public final String startColor;
    public final String endColor;
    public final SwipeDirection orientation;

    public ElementAction(String startColor, String endColor, SwipeDirection orientation) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementAction)) {
            return false;
        }
        ElementAction that = (ElementAction) other;
        return java.util.Objects.equals(startColor, that.startColor) && java.util.Objects.equals(endColor, that.endColor)
                && orientation == that.orientation;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(startColor, endColor, orientation);
    }

    @Override
    public String toString() {
        return "ElementAction(startColor=" + startColor + ", endColor=" + endColor + ", orientation=" + orientation + ")";
    }
}
