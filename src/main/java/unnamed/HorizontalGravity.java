package unnamed;

/** Horizontal placement of an element in its row; the server's gravity "h" names one, ignoring case. */
public enum HorizontalGravity {
    LEFT,
    CENTER,
    RIGHT;

    public static final HorizontalGravityCompanion Companion = new HorizontalGravityCompanion();
}
