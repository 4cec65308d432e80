package unnamed;

import java.util.Objects;

/**
 * The IxveVio line chart's area gradient as the chart element gives it: start and end colours as
 * colour strings ("#RRGGBB" / "#AARRGGBB"), which the view parses.
 */
public final class GradientColor {
    public final String startColor;
    public final String endColor;

    public GradientColor(String startColor, String endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GradientColor)) return false;
        GradientColor that = (GradientColor) other;
        return Objects.equals(startColor, that.startColor) && Objects.equals(endColor, that.endColor);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startColor, endColor);
    }
}
