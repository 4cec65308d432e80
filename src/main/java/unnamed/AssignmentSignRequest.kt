package unnamed

import ru.ralvoza.finance.network.model.AssignmentSign

/** The account opening assignments signed together with one code. */
class AssignmentSignRequest(val assignments: List<AssignmentSign>)
