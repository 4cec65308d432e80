/*
 * Immutable value object: the constructor sets all eleven fields once, and equals and hashCode
 * cover every one of them. Two styles built from the same element data therefore compare equal.
 * Colours and fonts are strings that may be null, while both font sizes are primitives and always
 * carry a number.
 */
package unnamed;

import java.util.Objects;

/**
 * The IxveVio line chart's rollover (touched point) style as ChartElementMapper builds it from
 * the element's rolloverStyle: line and point colours, the tooltip's date and amount colours,
 * fonts and sizes, and the line's dash and thickness (null when the element gives none).
 */
public final class RolloverStyle {
    public final String lineColor;
    public final String pointBorderColor;
    public final String pointFillColor;
    public final String tooltipDateColor;
    public final String tooltipAmountColor;
    public final String tooltipDateFont;
    public final double tooltipDateFontSize;
    public final String tooltipAmountFont;
    public final double tooltipAmountFontSize;
    /**
     * These are Double rather than double, so a missing dash or thickness stays null instead of
     * defaulting to zero.
     */
    public final Double strokeDash;
    public final Double thickness;

    public RolloverStyle(String lineColor, String pointBorderColor, String pointFillColor, String tooltipDateColor,
            String tooltipAmountColor, String tooltipDateFont, double tooltipDateFontSize, String tooltipAmountFont,
            double tooltipAmountFontSize, Double strokeDash, Double thickness) {
        this.lineColor = lineColor;
        this.pointBorderColor = pointBorderColor;
        this.pointFillColor = pointFillColor;
        this.tooltipDateColor = tooltipDateColor;
        this.tooltipAmountColor = tooltipAmountColor;
        this.tooltipDateFont = tooltipDateFont;
        this.tooltipDateFontSize = tooltipDateFontSize;
        this.tooltipAmountFont = tooltipAmountFont;
        this.tooltipAmountFontSize = tooltipAmountFontSize;
        this.strokeDash = strokeDash;
        this.thickness = thickness;
    }

    /**
     * Compares field by field. Strings and the boxed strokeDash and thickness go through
     * Objects.equals, where two nulls match. The primitive font sizes are compared with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RolloverStyle)) return false;
        RolloverStyle that = (RolloverStyle) other;
        return Objects.equals(lineColor, that.lineColor) && Objects.equals(pointBorderColor, that.pointBorderColor)
                && Objects.equals(pointFillColor, that.pointFillColor) && Objects.equals(tooltipDateColor, that.tooltipDateColor)
                && Objects.equals(tooltipAmountColor, that.tooltipAmountColor) && Objects.equals(tooltipDateFont, that.tooltipDateFont)
                && tooltipDateFontSize == that.tooltipDateFontSize && Objects.equals(tooltipAmountFont, that.tooltipAmountFont)
                && tooltipAmountFontSize == that.tooltipAmountFontSize && Objects.equals(strokeDash, that.strokeDash)
                && Objects.equals(thickness, that.thickness);
    }

    /**
     * Objects.hash boxes the two double sizes and combines all eleven values in declaration order.
     * A null field contributes zero.
     */
    @Override
    public int hashCode() {
        return Objects.hash(lineColor, pointBorderColor, pointFillColor, tooltipDateColor, tooltipAmountColor,
                tooltipDateFont, tooltipDateFontSize, tooltipAmountFont, tooltipAmountFontSize, strokeDash, thickness);
    }
}
