package unnamed;

import java.util.List;

/**
 * Shimmer placeholder of an element while its form loads: when it shows (mode), the shimmer
 * groups it belongs to and the placeholder's shape.
 */
public final class LoadingState {
    public final ShimmerDisplayMode displayMode;
    public final List<String> groups;
    public final ShimmerShape shape;

    public LoadingState(ShimmerDisplayMode displayMode, List<String> groups, ShimmerShape shape) {
        this.displayMode = displayMode;
        this.groups = groups;
        this.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;
        LoadingState o = (LoadingState) other;
        return displayMode == o.displayMode && java.util.Objects.equals(groups, o.groups) && shape == o.shape;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(displayMode, groups, shape);
    }
}
