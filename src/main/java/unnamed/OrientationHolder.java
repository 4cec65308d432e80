package unnamed;

/**
 * Holds one orientation fixed at construction.
 */
public final class OrientationHolder extends ViewBase {

    public final Orientation orientation;

    public OrientationHolder(Orientation orientation) {
        super();
        // orientation is passed to JL.n before it is stored.
        JL.n("orientation", orientation);
        this.orientation = orientation;
    }
}
