/*
 * Three vertical placements, top to bottom, plus one shared Companion instance.
 */
package unnamed;

public enum VerticalGravity {
    TOP,
    CENTER,
    BOTTOM;

    public static final AlignmentCompanion Companion = new AlignmentCompanion();
}
