package unnamed

/**
 * The kinds of assignment lists the documents screens and their filters show; [id] is what travels in
 * fragment arguments (the filter and date sheets get it back with [fromId]).
 */
enum class TypeAssignmentsEnum(val id: Int) {
    TYPE_OPERATIONS(0),
    TYPE_EVENTS(1),
    TYPE_SIGNED(2),
    TYPE_REPORTS(3),
    TYPE_INFO_REPORTS(4),
    TYPE_DEPOSITORY_REPORTS(5);

    companion object {
        /** The kind with [id]; an unknown or missing id gives TYPE_OPERATIONS. */
        @JvmStatic
        fun fromId(id: Int?): TypeAssignmentsEnum = values().firstOrNull { it.id == id } ?: TYPE_OPERATIONS
    }
}
