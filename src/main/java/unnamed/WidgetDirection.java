/*
 * Direction of a chat trade widget. Each constant bundles a label string resource, a tag
 * background drawable and a widget background drawable for display.
 */
package unnamed;

public enum WidgetDirection {
    BUY(
        Strings.chat_widget_buy_direction,
        DrawableResources.shape_tag_background_green,
        DrawableResources.incoming_widget_buy_background
    ),
    SELL(
        Strings.chat_widget_sell_direction,
        DrawableResources.shape_tag_background_red,
        DrawableResources.incoming_widget_sell_background
    ),
    /**
     * Fallback constant with an empty label and grey styling, for directions that match neither
     * buy nor sell.
     */
    UNEXPECTED(
        Strings.empty_string,
        DrawableResources.shape_tag_background_grey,
        DrawableResources.incoming_widget_other_type_background
    );

    public static final EnumParser Companion = new EnumParser();
    /**
     * String resource id for the label.
     */
    private final int directionNameRes;
    /**
     * Drawable id for the small tag background.
     */
    private final int backgroundItemRes;
    /**
     * Drawable id for the whole widget background.
     */
    private final int backgroundWidget;

    WidgetDirection(int directionNameRes, int backgroundItemRes, int backgroundWidget) {
        this.directionNameRes = directionNameRes;
        this.backgroundItemRes = backgroundItemRes;
        this.backgroundWidget = backgroundWidget;
    }

    public final int getBackgroundItemRes() {
        return this.backgroundItemRes;
    }

    public final int getBackgroundWidget() {
        return this.backgroundWidget;
    }

    public final int getDirectionNameRes() {
        return this.directionNameRes;
    }
}
