/*
 * Shows documents for the user to sign, either as text blocks or as a PDF, and forwards the sign
 * button to a presenter. createPresenter picks the presenter from the SignDocType that newInstance
 * stores in the arguments. The presenter then drives the screen through the SignDocumentView
 * callbacks such as showTextDocuments, showPdf, setTitle and setActionVisible. A screenTimeTicker
 * subscription writes into tickCount while a SignDocumentFragment is the last fragment in the
 * fragment manager. It is disposed on pause, on moving to background, or when another fragment
 * ends up on top.
 */
package ru.ralvoza.finance.feature.sign.doc

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.assignment.detail.trading.GenericOrderSignPresenter
import ru.ralvoza.finance.feature.base.BaseViewsFragment
import ru.ralvoza.finance.feature.more.documents.detail.depository_reports.DepositoryReportDocumentPresenter
import ru.ralvoza.finance.feature.more.tariffs.application.TariffApplicationPresenter
import ru.ralvoza.finance.feature.open.ib.OpenIBSignPresenter
import ru.ralvoza.finance.feature.quikxAddition.presentation.QuikxApplicationPresenter
import ru.ralvoza.finance.helpers.utils.FileOpener

import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentSignDocumentBinding
import unnamed.PresenterProvider
import unnamed.SignDocumentPresenter
import unnamed.SignDocumentView
import io.reactivex.disposables.Disposable
import unnamed.screenTimeTicker
import unnamed.TextIntents
import io.reactivex.android.schedulers.AndroidSchedulers

class SignDocumentFragment : BaseViewsFragment<SignDocumentPresenter, FragmentSignDocumentBinding>(), SignDocumentView {

    @InjectPresenter
    override lateinit var presenter: SignDocumentPresenter

    /**
     * Last value emitted by screenTimeTicker, written on the main thread because subscribeToTime
     * observes there.
     */
    private var tickCount: Long = 0
    /**
     * Null until subscribeToTime first runs; each later call disposes it and replaces it.
     */
    private var subscription: Disposable? = null

    override val viewBinder: (LayoutInflater) -> FragmentSignDocumentBinding = { FragmentSignDocumentBinding.inflate(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is only set here when the presenter supplies a resource.
        presenterInstance().titleRes?.let { toolbarBase.setTitle(it) }
        binding?.buttonSign?.setOnClickListener { presenterInstance().onSignClick() }
    }

    /**
     * Each call appends one item per document to containerTextDocs without clearing it, so a
     * second call shows every document twice. An empty list adds nothing but still switches the
     * visible view.
     */
    override fun showTextDocuments(docs: List<SignDocumentContract.TextDoc>) {
        binding?.viewTextPdf?.visibility = View.GONE
        binding?.viewTextDocs?.visibility = View.VISIBLE

        docs.forEach { doc ->
            binding?.containerTextDocs?.addView(createDocumentView(doc.title, doc.content))
        }
    }

    override fun showPdf(pdfBase64: String) {
        binding?.viewTextPdf?.visibility = View.VISIBLE
        binding?.viewTextDocs?.visibility = View.GONE

        // The viewer and the share action below both read the file returned here.
        val pdfDoc = FileOpener.cacheWriter.writeFile(activity, "confirmDoc", pdfBase64)

        with(toolbarBase) {
            rightIcon.visibility = View.VISIBLE
            setRightIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_share))
            setOnRightClickListener {
                // getUriForFile throws IllegalArgumentException if this authority is not a
                // configured FileProvider or the file lies outside its configured paths.
                val intent = TextIntents.shareFile("application/pdf",
                    FileProvider.getUriForFile(
                        requireContext(),
                        "ru.ralvoza.financeapp.feature.acceptDocument.provider",
                        pdfDoc)
                )

                activity?.startActivity(Intent.createChooser(intent, "Поделиться файлом"))
            }
        }

        binding?.viewTextPdf
            ?.fromFile(pdfDoc)
            ?.enableSwipe(true)
            ?.swipeHorizontal(true)
            ?.enableDoubletap(true)
            ?.enableAnnotationRendering(false)
            ?.spacing(10)
            ?.onError { showAlert(it.localizedMessage ?: it.toString()) } // load errors are shown to the user
            ?.load()
    }

    override fun setTitle(title: String) = toolbarBase.setTitle(title)

    override fun addFragment(fragment: Fragment) = FragmentNavigator.navigate(this, fragment)

    fun presenterInstance(): SignDocumentPresenter = presenter

    override fun onMoveToBackground() {
        super.onMoveToBackground()
        // Returns early unless the last fragment in the manager's list is a SignDocumentFragment.
        if (fragmentManager == null || fragmentManager?.fragments.isNullOrEmpty() || fragmentManager?.fragments?.last() !is SignDocumentFragment) return
        disposeSubscription("BACKGROUND_STATE")
    }

    override fun onMoveToForeground() {
        super.onMoveToForeground()
        if (fragmentManager == null || fragmentManager?.fragments.isNullOrEmpty() || fragmentManager?.fragments?.last() !is SignDocumentFragment) return
        subscribeToTime()
    }

    /**
     * Resubscribes when a SignDocumentFragment is last again, for example after popping a screen
     * pushed through addFragment. Otherwise it disposes the ticker.
     */
    override fun onBackStackChanged() {
        if (fragmentManager == null || fragmentManager?.fragments.isNullOrEmpty()) return
        if (fragmentManager?.fragments?.last() is SignDocumentFragment) {
            subscribeToTime()
        } else disposeSubscription("TRANSITION")
    }

    override fun onPause() {
        super.onPause()
        // This disposes on every pause. The ticker is only restarted through onMoveToForeground or
        // onBackStackChanged, not on resume.
        subscription?.dispose()
    }

    override fun setActionVisible(visible: Boolean) {
        binding?.buttonSign?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun createDocumentView(title: String?, content: String?): View {
        return LayoutInflater.from(requireContext())
            .inflate(R.layout.item_doc_sign, binding?.containerTextDocs, false).apply {
                // The non-null assertions require item_doc_sign to contain docTitle and
                // docContent; otherwise building an item throws a NullPointerException.
                val titleView: TextView = findViewById<TextView>(R.id.docTitle)!!
                val contentView: TextView = findViewById<TextView>(R.id.docContent)!!

                titleView.text = title
                titleView.visibility = if (title == null) View.GONE else View.VISIBLE

                // LinkMovementMethod makes link spans in the content clickable.
                contentView.movementMethod = LinkMovementMethod.getInstance()
                contentView.text = content
            }
    }

    fun subscribeToTime() {
        // Disposing first keeps repeated calls from onMoveToForeground and onBackStackChanged from
        // leaving two tickers running.
        subscription?.dispose()
        subscription = screenTimeTicker().observeOn(AndroidSchedulers.mainThread()).subscribe { tickCount = it }
    }

    fun disposeSubscription(reason: String) {
        if (subscription?.isDisposed == false) subscription?.dispose()
    }

    @ProvidePresenter
    fun createPresenter(): SignDocumentPresenter {
        // The argument exists only when the fragment was built through newInstance; without it the
        // null branch throws. For example, a DepositoryReport type yields
        // DepositoryReportDocumentPresenter.PresenterFactory built from its requireId,
        // itemTypeEnum and name.
        val factory: PresenterProvider<out SignDocumentPresenter> = when (val type = arguments?.getParcelable<SignDocType>(ARG_DOC_TYPE)) {
            is SignDocType.QuikxApplication -> QuikxApplicationPresenter.PresenterFactory(
                type.docId,
                type.docType
            )
            is SignDocType.DepositoryReport -> DepositoryReportDocumentPresenter.PresenterFactory(
                type.requireId,
                type.itemTypeEnum,
                type.name
            )
            is SignDocType.OpenIBSign -> OpenIBSignPresenter.SignPresenterFactory(type.assignments)
            is SignDocType.TariffApplication -> TariffApplicationPresenter.Factory(
                type.cpIds,
                type.tariffCode,
                type.tariffName,
                type.tariffCurrency
            )
            is SignDocType.GenericOrderSign -> GenericOrderSignPresenter.Factory(type.otpData, type.textDoc)
            null -> throw Exception("Empty doc Type")
        }
        // Every factory builds a SignDocumentPresenter, so no cast is needed.
        return factory.create()
    }

    companion object {

        private const val ARG_DOC_TYPE = "ARG_DOC_TYPE"

        /**
         * Storing the doc type in the arguments lets createPresenter pick the matching factory,
         * including after the fragment is recreated from its saved arguments.
         */
        fun newInstance(docType: SignDocType) = SignDocumentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_DOC_TYPE, docType)
            }
        }
    }
}
