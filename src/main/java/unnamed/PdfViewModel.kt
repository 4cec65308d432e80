package unnamed

import java.io.File

/**
 * View model of a form PDF element (PdfElementMapper, once the document is downloaded): FormElementFactory
 * type 4 shows [file] in a PdfView.
 */
data class PdfViewModel(
    val baseData: BaseData,
    val padding: Padding?,
    val hGravity: HorizontalGravity,
    val vGravity: VerticalGravity,
    val file: File,
) : ObservableProvider {
    override fun getPrimary(): VerticalGravity = vGravity
    override fun getSecondary(): BaseData = baseData
    override fun getTertiary(): HorizontalGravity = hGravity
    override fun getObservable(): Padding? = padding
}
