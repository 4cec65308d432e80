package unnamed;

public final class OrientationEvent extends BaseEvent {
    public final Orientation orientation;

    public OrientationEvent(Orientation orientation) {
        super();
        // Orientation is null-checked before the field is assigned.
        Checks.checkParameterNotNull("orientation", orientation);
        this.orientation = orientation;
    }
}
