package unnamed

/**
 * The kinds of assignment lists the documents screens and their filters show; [id] is what travels in
 * fragment arguments (the filter and date sheets get it back with [fromId]); [type] the assignment kinds its list asks for.
 */
enum class TypeAssignmentsEnum(val id: Int, val type: List<String>) {
    TYPE_OPERATIONS(0, listOf("CASH", "PIF_BIS", "PIF_IIS")),
    TYPE_EVENTS(1, listOf("TRADE", "REPO", "GENERIC")),
    TYPE_SIGNED(2, listOf("TRADE", "REPO", "GENERIC")),
    TYPE_REPORTS(3, listOf("REPORTS")),
    TYPE_INFO_REPORTS(4, listOf("INFO_REPORTS")),
    TYPE_DEPOSITORY_REPORTS(5, listOf("DEPOSITORY_REPORTS"));

    companion object {
        /** The kind with [id]; an unknown or missing id gives TYPE_OPERATIONS. */
        @JvmStatic
        fun fromId(id: Int?): TypeAssignmentsEnum = values().firstOrNull { it.id == id } ?: TYPE_OPERATIONS
    }
}
