/*
 * Shows a bottom sheet dialog that lists citizenship documents and reports the tapped one to a
 * selection callback. create() finds or builds the fragment, stores the callback in a field, and
 * packs the previous choice, the title and the document list into arguments. onCreate unpacks
 * them, and onCreateDialog builds the list, the title and the close button. Taps flow from the
 * adapter through an Rx subscription on the main thread into selectDocument, which notifies the
 * callback and hides the sheet. The dialog must be built before selectDocument or the close button
 * runs, since both use behavior.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse
import unnamed.DocumentsAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.view.dialogs.callerInManager

class CitizenshipDocumentBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private var selectedDocument: QuestionnaireCitizenshipDocument? = null
    private var title: String? = null
    private var documents: List<QuestionnaireCitizenshipDocument>? = null
    /**
     * Set only by create(); when it is not initialized, selectDocument looks the callback up with
     * callerInManager instead.
     */
    private lateinit var bottomSheetFilterViewCallback: DocumentSelectionCallback
    /**
     * Assigned at the end of onCreateDialog, and reading it before then throws, so it is read only
     * from click handlers that exist once the dialog is built.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private var disposables: SubscriptionGuard? = null
    /**
     * Replaced each time onCreateDialog runs, and the previous one is disposed first so an older
     * adapter's clicks stop reaching selectDocument.
     */
    private var selectionDisposable: Disposable? = null

    interface DocumentSelectionCallback {
        fun onSelected(document: QuestionnaireCitizenshipDocument)
    }

    private fun selectDocument(document: QuestionnaireCitizenshipDocument) {
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<DocumentSelectionCallback>()
        }
        // A null callback from the lookup just skips the notification, and the sheet is hidden
        // either way.
        callback?.onSelected(document)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            selectedDocument = getParcelable("LAST_SELECTED_TYPE")
            // A missing title becomes an empty string rather than null.
            title = getString("TITLE_FILTER", "")
            // Stays null when the response argument is absent, and then onCreateDialog sets up no
            // list at all.
            documents = getParcelable<QuestionnaireDocumentsResponse>("ITEMS_TYPES")?.let { it.listDocuments }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_documents, null)

        val documents = documents
        if (documents != null) {
            val recyclerView: RecyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setHasFixedSize(true)
            // Receives the name of the previously chosen document, or null when there is none.
            val adapter = DocumentsAdapter(selectedDocument?.name, documents)
            disposables?.clear()
            disposables = SubscriptionGuard()
            selectionDisposable?.dispose()
            selectionDisposable = adapter.itemClicks()
                .observeOn(AndroidSchedulers.mainThread())
                // selections are dropped once the guard has been cleared
                .filter { disposables?.isActive() ?: false }
                .subscribe { document -> document?.let { selectDocument(document) } }
            recyclerView.adapter = adapter
        }

        val titleTextView: TextView = contentView.findViewById<TextView>(R.id.sheetTitle)!!
        titleTextView.text = title

        // Closing hides the sheet the same way a selection does, but without notifying the
        // callback.
        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }

        dialog.setContentView(contentView)
        // Must follow setContentView, because the content view has no parent until then, and that
        // parent is the sheet that BottomSheetBehavior controls.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        selectionDisposable?.dispose()
        disposables?.clear()
    }

    companion object {
        val TAG: String = CitizenshipDocumentBottomSheetFragment::class.java.simpleName

        fun create(
            document: QuestionnaireCitizenshipDocument?,
            titleFilter: String,
            itemsTypesObject: QuestionnaireDocumentsResponse,
            bottomSheetFilterViewCallback: DocumentSelectionCallback,
            supportFragmentManager: FragmentManager
        ): CitizenshipDocumentBottomSheetFragment {
            // Reuses a fragment already registered under TAG, so its callback and arguments are
            // overwritten instead of a second sheet being created.
            var fragment =
                supportFragmentManager.findFragmentByTag(TAG) as CitizenshipDocumentBottomSheetFragment?
            if (fragment == null) fragment = CitizenshipDocumentBottomSheetFragment()
            fragment.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback
            val args = Bundle()
            args.putParcelable("LAST_SELECTED_TYPE", document)
            args.putString("TITLE_FILTER", titleFilter)
            args.putParcelable("ITEMS_TYPES", itemsTypesObject)
            fragment.arguments = args
            return fragment
        }
    }
}
