package unnamed;

public enum Alignment3 {
    TOP,
    CENTER,
    BOTTOM;

    public static final AlignmentCompanion Companion = new AlignmentCompanion();
}
