package unnamed

/** Which unsigned-assignment counter a count request updates: the trade orders' or the reports'. */
enum class AssignmentFilterType {
    TRADE,
    REPORTS,
}
