package unnamed

/** Body of the request that drops a generated document the client left without signing. */
class DeleteDocumentRequest(val documentId: Long)
