package unnamed;

/**
 * Three timing choices for applying an update.
 */
public enum UpdateTiming {

    IMMEDIATE,

    BOUNDARY,

    END

}
