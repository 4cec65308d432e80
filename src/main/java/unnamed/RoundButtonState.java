package unnamed;

import java.util.Objects;

/**
 * One look of a chart's top button: background, text and border colours (colour strings such as
 * "#4A90E2", resolved by AppUtils2.resolveColor) and the border width. ChartElementMapper built it
 * under the name ChartButtonStyle (background, text, border, border size).
 */
public final class RoundButtonState {
    public final String backgroundColorId;
    public final String textColorId;
    public final String borderColorId;
    public final int strokeWidth;

    public RoundButtonState(String backgroundColorId, String textColorId, String borderColorId, int strokeWidth) {
        this.backgroundColorId = backgroundColorId;
        this.textColorId = textColorId;
        this.borderColorId = borderColorId;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundButtonState)) {
            return false;
        }
        RoundButtonState other = (RoundButtonState) o;
        return Objects.equals(backgroundColorId, other.backgroundColorId) && Objects.equals(textColorId, other.textColorId)
                && Objects.equals(borderColorId, other.borderColorId) && strokeWidth == other.strokeWidth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(backgroundColorId, textColorId, borderColorId, strokeWidth);
    }
}
