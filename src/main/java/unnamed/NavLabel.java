package unnamed;

/**
 * One look of a bottom navigation bar item (selected or not): its caption and its icon URL.
 */
public final class NavLabel {
    public final String caption;
    public final String icon;

    public NavLabel(String caption, String icon) {
        this.caption = caption;
        this.icon = icon;
    }
}
