/*
 * Three alignment choices, with a companion created at class load.
 */
package unnamed;

public enum SnapAlignment {
    LEFT,
    CENTER,
    RIGHT;

    public static final AlignmentCompanion Companion;

    static {
        Companion = new AlignmentCompanion();
    }
}
