/*
 * Empty-page retry callback: invoking it with a presenter reruns loadDocument.
 */
package ru.ralvoza.finance.feature.more.documents.detail.depository_reports

internal object ReloadAction : (DepositoryReportDocumentPresenter) -> Unit {

    override fun invoke(presenter: DepositoryReportDocumentPresenter) {
        presenter.loadDocument()
    }
}
