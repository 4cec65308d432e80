package unnamed;

import java.util.Objects;

/**
 * The looks of a chart's top buttons: active (the selected button) and inactive. ChartElementMapper
 * built it under the name ChartButtonStyles (selected, deselected).
 */
public final class RoundButtonStates {
    public final RoundButtonState active;
    public final RoundButtonState inactive;

    public RoundButtonStates(RoundButtonState active, RoundButtonState inactive) {
        this.active = active;
        this.inactive = inactive;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundButtonStates && Objects.equals(active, ((RoundButtonStates) o).active)
                && Objects.equals(inactive, ((RoundButtonStates) o).inactive);
    }

    @Override
    public int hashCode() {
        return Objects.hash(active, inactive);
    }
}
