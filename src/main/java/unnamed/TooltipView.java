package unnamed;

/**
 * Contract for setting a tooltip's background, stroke and text colors as ints.
 */
public interface TooltipView extends Styleable2, Attachable, Clearable {
    void setTooltipBackgroundColor(int backgroundColor);

    void setTooltipStroke(int strokeColor);

    void setTooltipTextColor(int textColor);
}
