/*
 * Shows a bottom sheet that lists migration documents and hands the tapped one back to a caller
 * before hiding the sheet. The companion create either reuses a fragment already registered under
 * TAG or builds a new one. It keeps the callback in a field and packs the last selected type, the
 * title and the documents response into the arguments. onCreate unpacks those arguments into
 * fields, and onCreateDialog builds the list, title and close button from them. Adapter clicks
 * flow through an Rx subscription, gated by a SubscriptionGuard, into dismissWithDocument, and
 * onDestroyView disposes that subscription.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration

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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse
import unnamed.DocumentsAdapter
import ru.ralvoza.finance.view.dialogs.callerInManager

class MigrationDocumentBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object Factory {
        /**
         * Tag under which create looks for an existing instance in the fragment manager.
         */
        val TAG = MigrationDocumentBottomSheetFragment::class.java.simpleName

        /**
         * Replaces the arguments on every call, so a reused instance takes the new title,
         * selection and documents.
         */
        fun create(lastChoiceType: String?, titleFilter: String, itemsTypesObject: QuestionnaireDocumentsResponse,
                   bottomSheetFilterViewCallback: BottomSheetFilterViewCallback,
                   supportFragmentManager: FragmentManager): MigrationDocumentBottomSheetFragment {

            // Reuse an already attached instance if there is one
            val fragment = (supportFragmentManager.findFragmentByTag(TAG) as MigrationDocumentBottomSheetFragment?
                    ?: MigrationDocumentBottomSheetFragment()).apply {

                // The callback lives only in this field and not in the arguments, so it is lost
                // when the system recreates the fragment.
                this.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback
            }

            val bundle = Bundle()

            // These keys must match the ones read back in onCreate.
            bundle.putString("LAST_SELECTED_TYPE", lastChoiceType)
            bundle.putString("TITLE_FILTER", titleFilter)
            bundle.putParcelable("ITEMS_TYPES", itemsTypesObject)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Uninitialized when the fragment was not built through create, which is why
     * dismissWithDocument checks isInitialized.
     */
    private lateinit var bottomSheetFilterViewCallback: MigrationDocumentBottomSheetFragment.BottomSheetFilterViewCallback
    /**
     * Assigned only at the end of onCreateDialog; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Gate checked by the click filter; clicks pass only while it reports active.
     */
    private var disposables: SubscriptionGuard? = null
    private var filterDisposable: Disposable? = null

    private var selectedType: String? = null
    private var titleFilter: String? = null
    /**
     * Stays null when the arguments carry no documents response, and then no list is built.
     */
    private var documents: List<QuestionnaireCitizenshipDocument>? = null

    interface BottomSheetFilterViewCallback {
        fun selectDocument(document: QuestionnaireCitizenshipDocument)
    }

    /**
     * Prefers the field callback and otherwise asks callerInManager; if neither yields a callback,
     * the sheet still hides.
     */
    private fun dismissWithDocument(document: QuestionnaireCitizenshipDocument) {
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<BottomSheetFilterViewCallback>()
        }
        callback?.selectDocument(document)
        // Hides the sheet through the behavior instead of calling dismiss directly.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        if (bundle != null) {
            selectedType = bundle.getString("LAST_SELECTED_TYPE")
            // Falls back to "" when the key is absent or holds null.
            titleFilter = bundle.getString("TITLE_FILTER", "")

            val itemsObject: QuestionnaireDocumentsResponse? = bundle.getParcelable("ITEMS_TYPES")

            documents = itemsObject?.listDocuments
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.view_simple_bottom_sheet_filter, null)

        // Without documents, the sheet shows only the title and the close button.
        documents?.let { documents ->
            val rvBottomSheet: RecyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!

            rvBottomSheet.layoutManager = LinearLayoutManager(context)
            rvBottomSheet.setHasFixedSize(true)

            val adapterSimpleItem = DocumentsAdapter(selectedType, documents)

            // A fresh guard and disposing the old subscription keep a repeated onCreateDialog from
            // leaving two click streams that both report a selection.
            disposables?.clear()
            disposables = SubscriptionGuard()
            filterDisposable?.dispose()
            // Clicks are forwarded only while the guard is active
            filterDisposable = adapterSimpleItem.itemClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { disposables?.isActive() ?: false }
                    .subscribe { item ->
                        item?.let {
                            // Null items from the click stream are dropped without closing the
                            // sheet.
                            dismissWithDocument(item)
                        }
                    }

            rvBottomSheet.adapter = adapterSimpleItem
        }

        // A null title leaves the header empty.
        contentView.findViewById<TextView>(R.id.sheetTitle)!!.text = titleFilter
        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(contentView)
        // Must come after setContentView, because the content view has no parent before that and
        // the cast would fail.
        behavior = BottomSheetBehavior.from(contentView.parent as View)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops click forwarding once the view is gone, so a late click cannot reach the callback.
        filterDisposable?.dispose()
        disposables?.clear()
    }

}
