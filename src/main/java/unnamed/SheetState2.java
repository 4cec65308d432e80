package unnamed;

/**
 * Three states of a sheet; IDLE is neither expanded nor collapsed.
 */
public enum SheetState2 {
    EXPANDED,
    COLLAPSED,
    IDLE
}
