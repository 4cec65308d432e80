package unnamed;

/** When an element shows its shimmer: ALWAYS, or DEFAULT (only while the form's shimmers are on). */
public enum ShimmerDisplayMode {
    ALWAYS,
    DEFAULT;

    public static final ShimmerDisplayModeCompanion Companion = new ShimmerDisplayModeCompanion();
}
