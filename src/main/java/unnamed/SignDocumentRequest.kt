package unnamed

/** The tariff change application to sign: the generated document, the accounts (cpIds) it moves and the new tariff. */
class SignDocumentRequest(val documentId: Long, val cpIds: List<Long>, val tariffCode: String)
