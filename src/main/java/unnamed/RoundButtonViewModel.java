package unnamed;

import java.util.Objects;

/**
 * One of a chart's top buttons (a period such as 1M or 1Y): whether it is the active one, its
 * caption and its click (the callback of onClick, a Kotlin Function0). ChartElementMapper built it
 * under the name ChartTopButtonItem.
 */
public final class RoundButtonViewModel {
    public final boolean isActive;
    public final String text;
    public final ActionHandler onClick;

    public RoundButtonViewModel(boolean isActive, String text, ActionHandler onClick) {
        this.isActive = isActive;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoundButtonViewModel)) {
            return false;
        }
        RoundButtonViewModel other = (RoundButtonViewModel) o;
        return isActive == other.isActive && Objects.equals(text, other.text) && Objects.equals(onClick, other.onClick);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isActive, text, onClick);
    }
}
