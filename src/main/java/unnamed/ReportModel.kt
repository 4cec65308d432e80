package unnamed

/**
 * A report of the assignment detail screen as the presenter hands it to the view: header state, rows, whether the
 * confirmation dialog may be shown (else [errorMessage]), whether the order can still be cancelled, the disclaimer;
 * a special trade's report has no rows but the report text and the asset name for the code screen.
 */
class ReportModel(
    val state: TradeState?,
    val items: List<ReportDetailItem>?,
    val dialogAllowed: Boolean?,
    val errorMessage: String?,
    val cancelable: Boolean?,
    val disclaimer: String? = null,
    val reportText: String? = null,
    val assetName: String? = null
) {
    constructor(
        state: TradeState?,
        dialogAllowed: Boolean?,
        errorMessage: String?,
        cancelable: Boolean?,
        disclaimer: String?,
        reportText: String?,
        assetName: String?
    ) : this(state, null, dialogAllowed, errorMessage, cancelable, disclaimer, reportText, assetName)
}
