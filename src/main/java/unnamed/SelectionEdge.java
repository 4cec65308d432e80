package unnamed;

/**
 * Three constants, NONE, START and END, with no fields or behaviour.
 */
public enum SelectionEdge {
    NONE,
    START,
    END
}
