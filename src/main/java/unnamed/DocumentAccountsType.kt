package unnamed

/**
 * The kind of document whose accounts the document request screen asks the broker for (the `type` of
 * QuestionnaireCache.getDocumentsAccounts): a registry statement, an IIA refund reference, the contract
 * agreement, the derivatives or the stock market statement; UNKNOWN for a type the screen doesn't know.
 */
enum class DocumentAccountsType {
    REGISTRY,
    IIA_REFUND,
    CONTRACT_AGREEMENT,
    FORTS,
    STOCK,
    UNKNOWN
}
