package unnamed;

/**
 * Direction of a screen transition: BACK (a ROUTE to "BACK") slides in from the right, BASE from
 * the left.
 */
public enum EventTypes {
    BASE,
    BACK
}
