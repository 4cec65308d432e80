package unnamed

/**
 * How the calendar element selects days: one day (SINGLE) or a start..end range (RANGE). The mapper matches
 * the element's selection by name, ignoring case; the range handler (RangeSelectionHandler) switches on it.
 */
enum class SelectionMode {
    SINGLE,
    RANGE;

    companion object
}
