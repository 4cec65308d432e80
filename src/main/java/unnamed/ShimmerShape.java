package unnamed;

/** Shape of a shimmer placeholder; value is the server's "shape" string (matched ignoring case). */
public enum ShimmerShape {
    RECT("rect"),
    CIRCLE("circle");

    public static final ShimmerShapeCompanion Companion = new ShimmerShapeCompanion();

    private final String value;

    ShimmerShape(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
