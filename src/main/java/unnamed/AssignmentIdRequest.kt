package unnamed

/** Body of the request that cancels an assignment by its id (an unsigned account opening, left with back). */
class AssignmentIdRequest(val assignmentId: Long)
