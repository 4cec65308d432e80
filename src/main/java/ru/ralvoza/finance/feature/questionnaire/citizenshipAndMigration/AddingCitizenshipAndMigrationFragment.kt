/*
 * Shows a questionnaire's citizenship documents and its migration card and right-to-stay document,
 * lets the user change them in child forms, and sends the changes to the presenter. onViewCreated
 * binds views and wires listeners, then asks the presenter for details and status. onDetailsLoaded
 * keeps the loaded items next to editable copies. The child forms report back through
 * saveCitizenship and onMigrationCardChanged, which tag the copies with a statusChanged value and
 * reveal the confirmation block. The confirm checkbox gates the save button, which passes
 * originals and edits to presenter.buildChangeRequest, and showResult then finishes the screen.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship.CitizenshipFormFragment
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration.MigrationFormFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMigrationCard
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireRightToStayDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

import unnamed.AddingCitizenshipAndMigrationView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import unnamed.CitizenshipAdapter
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.PresenterProvider
import unnamed.QuestionnaireFlagHolder
import unnamed.ProgressAnimator
import unnamed.SnackbarHelper
import unnamed.TextIntents
import unnamed.InsetsHelper

/**
 * Acts as the Moxy view for its presenter and as the callback target that the citizenship and
 * migration form fragments receive in newInstance, so their results come back into this fragment's
 * fields.
 */
class AddingCitizenshipAndMigrationFragment : MvpAppCompatFragment(), AddingCitizenshipAndMigrationView,
        MigrationFormFragment.MigrationCardCallback, CitizenshipFormFragment.NewCitizenshipViewCallback {
    private var snackbar: Snackbar? = null
    private lateinit var progressAnimator: ProgressAnimator
    private var alertDialog: AlertDialog? = null
    private var adapter: CitizenshipAdapter? = null

    /**
     * A fresh guard is made in each onViewCreated, and adapter clicks get through only while it
     * reports active; onDestroyView disposes it together with subscription.
     */
    private var disposables: SubscriptionGuard? = null
    private var subscription: Disposable? = null
    /**
     * The unprefixed fields hold what onDetailsLoaded received, and the edited* fields are the
     * working copies the child forms change; submitQuestionnaire sends both sets so the presenter
     * can compare them.
     */
    private var detailsResponse: QuestionnairesDetailsResponse? = null
    private var migrationCard: QuestionnaireMigrationCard? = null
    private var editedMigrationCard: QuestionnaireMigrationCard? = null
    private var rightToStayDocument: QuestionnaireRightToStayDocument? = null
    private var editedRightToStayDocument: QuestionnaireRightToStayDocument? = null
    private var documents: ArrayList<QuestionnaireDocument>? = null
    private var editedDocuments: ArrayList<QuestionnaireDocument>? = null
    /**
     * This is the disclaimer text from the details response that showContinueDialog displays; it
     * stays null until details load, and until then no dialog appears.
     */
    private var termConditions: String? = null
    private lateinit var rvCitizenship: RecyclerView
    private lateinit var addCitizenshipContainer: ViewGroup
    private lateinit var addCitizenshipValue: TextView
    private lateinit var migrationItemContainer: ViewGroup
    private lateinit var migrationItemTitle: TextView
    private lateinit var migrationItemValue: TextView
    private lateinit var confirmChangingContainer: LinearLayout
    private lateinit var checkBoxWithTextContainer: ViewGroup
    private lateinit var checkBoxConfirm: CheckBox
    private lateinit var checkBoxTextDescription: TextView
    private lateinit var saveButtonContainer: FrameLayout
    /**
     * Filled by setPhone from the presenter and used as the number for the dial intent in the
     * passport disclaimer dialog; until then it is empty.
     */
    private var phone = ""
    @Inject
    lateinit var presenterProvider: PresenterProvider<AddingCitizenshipAndMigrationPresenter>
    /**
     * The provider is set in onAttach by the injection call, which happens before onViewCreated
     * first reads presenter.
     */
    private val presenter by moxyPresenter { presenterProvider.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_citizenship_and_migration_info, container, false)
    }

    /**
     * This undoes what onViewCreated set up: the snackbar, the progress indicator, both Rx
     * subscriptions and the keyboard.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        progressAnimator.hide()
        subscription?.dispose()
        disposables?.dispose()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        InsetsHelper.applyInsets(view)
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progress))
        bindViews(view)

        context?.let {
            val builder = SpannableStringBuilder(getString(R.string.citizenship_and_migration_confirm_changing_description))
            // Only the part of the string from index 13 to its end gets the magenta colour, so the
            // text before that index keeps the default colour.
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(it, R.color.magenta_x11)), 13, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            checkBoxTextDescription.text = builder
        }

        // Tapping the label toggles the checkbox by hand. The disclaimer dialog appears only when
        // this makes it checked, and tapping the checkbox itself skips the dialog.
        checkBoxTextDescription.setOnClickListener {
            checkBoxConfirm.isChecked = !checkBoxConfirm.isChecked
            updateSaveButton(checkBoxConfirm.isChecked)
            if (checkBoxConfirm.isChecked) {
                showContinueDialog()
            }
        }

        checkBoxConfirm.setOnClickListener {
            updateSaveButton(checkBoxConfirm.isChecked)
        }

        // The save button is only restyled by updateSaveButton and never disabled, so this check
        // is what blocks submitting while the box is unchecked.
        saveButtonContainer.setOnClickListener {
            if (checkBoxConfirm.isChecked) {
                submitQuestionnaire()
            }
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvCitizenship.layoutManager = layoutManager
        adapter = CitizenshipAdapter()
        rvCitizenship.adapter = adapter

        // Both the old guard and the old subscription are disposed before new ones are made, so a
        // recreated view does not keep a second click stream bound to the previous adapter.
        disposables?.dispose()
        disposables = SubscriptionGuard()
        subscription?.dispose()
        subscription = adapter?.clicks()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { disposables?.isActive() ?: false }
                ?.subscribe { pair: Pair<QuestionnaireDocument, Int>? ->
                    pair?.let {
                        openCitizenshipForm(it.first, it.second)
                    }
                }
        // Details are requested only after the adapter exists, because onDetailsLoaded pushes the
        // document list into it.
        presenter.loadQuestionnaireDetails()

        view.findViewById<ToolbarTwoIconView>(R.id.toolbarCitizenshipAndMigration)!!.setOnLeftClickListener { activity?.onBackPressed() }

        addCitizenshipContainer.setOnClickListener { openCitizenshipForm(null, null) }

        // The form gets the edited copies, not the originals, so reopening it shows earlier
        // unsaved changes; its result returns through onMigrationCardChanged.
        migrationItemContainer.setOnClickListener {
            fragmentManager?.let {
                FragmentNavigator.navigateTo(this, MigrationFormFragment.newInstance(editedMigrationCard, editedRightToStayDocument, this, it))
            }
        }

        presenter.loadStatus()
    }

    private fun bindViews(view: View) {
        rvCitizenship = view.findViewById<RecyclerView>(R.id.rvCitizenship)!!
        addCitizenshipContainer = view.findViewById<ViewGroup>(R.id.addCitizenshipContainer)!!
        addCitizenshipValue = addCitizenshipContainer.findViewById<TextView>(R.id.itemValue)!!
        migrationItemContainer = view.findViewById<ViewGroup>(R.id.migrationItemContainer)!!
        migrationItemTitle = migrationItemContainer.findViewById<TextView>(R.id.itemTitle)!!
        migrationItemValue = migrationItemContainer.findViewById<TextView>(R.id.itemValue)!!
        confirmChangingContainer = view.findViewById<LinearLayout>(R.id.confirmChangingContainer)!!
        checkBoxWithTextContainer = view.findViewById<ViewGroup>(R.id.checkBoxWithTextContainer)!!
        checkBoxConfirm = checkBoxWithTextContainer.findViewById<CheckBox>(R.id.checkBox)!!
        checkBoxTextDescription = checkBoxWithTextContainer.findViewById<TextView>(R.id.itemValue)!!
        saveButtonContainer = view.findViewById<FrameLayout>(R.id.saveButtonContainer)!!

        bindHints()
    }

    /**
     * The card and the right-to-stay document are handled the same way but independently. A
     * non-null value becomes the edited copy, tagged UPDATE when an original exists and INSERT
     * otherwise. Any change shows the confirmation block.
     */
    override fun onMigrationCardChanged(migrationCard: QuestionnaireMigrationCard?, rightToStayDocument: QuestionnaireRightToStayDocument?) {
        // A null card means it was removed. With no original card there is nothing to mark for
        // deletion; only the edited copy is cleared. Otherwise the DELETE mark goes on the original.
        if (migrationCard == null) {
            editedMigrationCard = null
            this.migrationCard?.let {
                it.statusChanged = "DELETE"
                editedMigrationCard = migrationCard
                confirmChangingContainer.visibility = View.VISIBLE
            }
        } else {
            if (this.migrationCard != null) {
                migrationCard.statusChanged = "UPDATE"
                editedMigrationCard = migrationCard
                confirmChangingContainer.visibility = View.VISIBLE
            } else {
                migrationCard.statusChanged = "INSERT"
                editedMigrationCard = migrationCard
                confirmChangingContainer.visibility = View.VISIBLE
            }
        }

        // Example: an original right-to-stay document exists and the form returns null. The
        // original gets DELETE, the edited copy ends null, and the submit passes the marked
        // original with a null edit.
        if (rightToStayDocument == null) {
            editedRightToStayDocument = null
            this.rightToStayDocument?.let {
                it.statusChanged = "DELETE"
                editedRightToStayDocument = rightToStayDocument
                confirmChangingContainer.visibility = View.VISIBLE
            }
        } else {
            if (this.rightToStayDocument != null) {
                rightToStayDocument.statusChanged = "UPDATE"
                editedRightToStayDocument = rightToStayDocument
                confirmChangingContainer.visibility = View.VISIBLE
            } else {
                rightToStayDocument.statusChanged = "INSERT"
                editedRightToStayDocument = rightToStayDocument
                confirmChangingContainer.visibility = View.VISIBLE
            }
        }

        // This refreshes the summary row from the edited copies, which now hold the form's result.
        updateMigrationItem()
    }

    private fun bindHints() {
        addCitizenshipValue.hint = getString(R.string.questionnaire_next_value_hint)
        migrationItemTitle.text = getString(R.string.questionnaire_migration_card_title)
        migrationItemValue.hint = getString(R.string.questionnaire_info_item_default_value)
    }

    /**
     * Only the background changes here; the click handler still checks the checkbox itself.
     */
    private fun updateSaveButton(isActive: Boolean) {
        context?.let {
            saveButtonContainer.background = if (isActive) ContextCompat.getDrawable(it, R.drawable.round_magenta_button_shape) else ContextCompat.getDrawable(it, R.drawable.round_button_disable_shape)
        }
    }

    /**
     * Nothing is shown if the details have not loaded yet or the activity is gone.
     */
    private fun showContinueDialog() {
        val disclaimerText = termConditions
        activity?.let { activity ->
            disclaimerText?.let {
                ErrorDisplayHelper.showDialog(
                        activity,
                        null,
                        it,
                        getString(R.string.continue_working)
                )
            }
        }
    }

    /**
     * The order is: details, original documents, edited documents, then each original followed by
     * its edited copy for the card and the right-to-stay document.
     */
    private fun submitQuestionnaire() {
        presenter.buildChangeRequest(detailsResponse, documents, editedDocuments, migrationCard, editedMigrationCard, rightToStayDocument, editedRightToStayDocument)
    }

    /**
     * This is the second button callback for the passport disclaimer dialog, and it only closes
     * the dialog.
     */
    class DismissDialogListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * A null or -1 position means a new document. Example: with three edited documents, saving
     * with position 1 replaces index 1 and refreshes that row only. A null document with position
     * 1 removes index 1, leaving two. A null document with no position does nothing.
     */
    override fun saveCitizenship(document: QuestionnaireDocument?, citizenshipPosition: Int?) {
        if (document != null) {
            if (citizenshipPosition == null || citizenshipPosition == -1) {
                document.statusChanged = "INSERT"
                editedDocuments?.add(document)
                adapter?.run {
                    setItems(editedDocuments)
                }
                confirmChangingContainer.visibility = View.VISIBLE
            } else {
                // An item added in this session keeps INSERT when edited again, so it is still
                // sent as new rather than as an update.
                if (document.statusChanged != "INSERT") {
                    document.statusChanged = "UPDATE"
                }
                editedDocuments?.set(citizenshipPosition, document)
                adapter?.run {
                    updateItem(editedDocuments, citizenshipPosition)
                }
                confirmChangingContainer.visibility = View.VISIBLE
            }
        } else if (citizenshipPosition != null && citizenshipPosition != -1) {
            val deleteDocument = editedDocuments?.get(citizenshipPosition)
            deleteDocument?.statusChanged = "DELETE"
            deleteDocument?.let {
                editedDocuments?.set(citizenshipPosition, it)
            }
            editedDocuments?.removeAt(citizenshipPosition)
            adapter?.run {
                setItems(editedDocuments)
            }
            confirmChangingContainer.visibility = View.VISIBLE
        }
    }

    /**
     * The retry action reruns the operation that failed, chosen by taskCode; a code outside the
     * three constants gives a retry that does nothing.
     */
    override fun showSnackbar(message: String, taskCode: Int) {
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { _ ->
            when (taskCode) {
                REQUEST_CODE_LOAD_DETAILS -> presenter.loadQuestionnaireDetails()
                CODE_SUBMIT_QUESTIONNAIRE_CHANGES -> submitQuestionnaire()
                QUERY_STATUS_QUESTIONNAIRE_CITIZENSHIP -> presenter.loadStatus()
            }
        }
    }

    override fun dismissSnackbar() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    override fun showErrorMessage(message: String) {
        alertDialog = ErrorDisplayHelper.showErrorDialog(activity, alertDialog, message)
    }

    /**
     * A non-null message is shown in a dialog, and the screen finishes only when its button is
     * pressed. A null message sets the flag and finishes at once. The two paths pass different
     * flag and result values.
     */
    override fun showResult(message: String?) {
        if (message != null) {
            // The old dialog reference is dropped rather than passed to the helper, unlike in
            // showErrorMessage.
            alertDialog = null
            alertDialog = ErrorDisplayHelper.showDialog(
                    activity,
                    getString(R.string.dialog_title_error),
                    message,
                    getString(R.string.ok),
                    null,
                    object : ErrorDisplayHelper.ButtonCallback {
                        override fun onClick(dialog: AlertDialog) {
                            dialog.dismiss()
                            QuestionnaireFlagHolder.instance.setFlag(Activity.RESULT_OK)
                            FragmentNavigator.finishWithResult(this@AddingCitizenshipAndMigrationFragment, 3)
                        }
                    }
            )
        } else {
            QuestionnaireFlagHolder.instance.setFlag(1)
            FragmentNavigator.finishWithResult(this, 2)
        }
    }

    /**
     * This keeps originals next to working copies. The card and right-to-stay document are copied
     * by clone(). The documents list is a new ArrayList that holds the same document objects, so
     * setting statusChanged on an item also changes the original list's entry.
     */
    override fun onDetailsLoaded(response: QuestionnairesDetailsResponse) {
        detailsResponse = response
        migrationCard = response.questionnaire?.migrationCard
        editedMigrationCard = response.questionnaire?.migrationCard?.clone()
        documents = response.questionnaire?.documents
        editedDocuments = response.questionnaire?.documents?.let { ArrayList(it) }
        rightToStayDocument = response.questionnaire?.rightToStayDocument
        editedRightToStayDocument = response.questionnaire?.rightToStayDocument?.clone()
        termConditions = response.disclaimerTermConditions
        // The adapter gets the loaded list; later edits replace it with editedDocuments through
        // setItems or updateItem.
        response.questionnaire?.documents?.let { adapter?.setItems(it) }

        updateMigrationItem()
    }

    /**
     * With neither edited item, the row shows only the default hint and hides its title. Otherwise
     * the title shows and the value is the card number, or empty text when there is no number.
     */
    private fun updateMigrationItem() {
        if (editedMigrationCard == null && editedRightToStayDocument == null) {
            migrationItemValue.text = null
            migrationItemValue.hint = getString(R.string.questionnaire_info_item_default_value)
            migrationItemTitle.visibility = View.GONE
        } else {
            val migrationCardNumber = editedMigrationCard?.number ?: ""
            migrationItemValue.text = migrationCardNumber
            // An empty or missing number also clears the hint, so a row holding only a
            // right-to-stay document shows its title with a blank value.
            if (!editedMigrationCard?.number.isNullOrEmpty()) {
                migrationItemValue.hint = getString(R.string.questionnaire_info_item_default_value)
            } else {
                migrationItemValue.hint = ""
            }
            migrationItemTitle.visibility = View.VISIBLE
        }
    }

    /**
     * The second argument is the position passed to the form, and addCitizenshipContainer passes
     * null for it. A value of 0 never opens the form: it shows the passport disclaimer dialog
     * instead, and only when both disclaimer texts are present.
     */
    private fun openCitizenshipForm(citizenshipDocument: QuestionnaireDocument?, itemModel: Int?) {
        when (itemModel) {
            0 -> {
                val disclaimerPassportChange = detailsResponse?.disclaimerPassportChange
                val disclaimerPhone = detailsResponse?.disclaimerPhone
                if (disclaimerPassportChange != null && disclaimerPhone != null) {
                    ErrorDisplayHelper.showDialog(
                            activity,
                            null,
                            disclaimerPassportChange,
                            getString(R.string.ok),
                            disclaimerPhone,
                            object : ErrorDisplayHelper.ButtonCallback {
                                override fun onClick(dialog: AlertDialog) {
                                    context?.let {
                                        // This dials the number from setPhone. No activity is
                                        // started if the helper returns null.
                                        TextIntents.phoneIntent(phone, it)
                                                ?.let { gcpIntent -> startActivity(gcpIntent) }
                                    }
                                }
                            },
                            DismissDialogListener()
                    )
                }
            }
            else -> {
                // The form gets this fragment as its callback, so saving there calls
                // saveCitizenship with the same position.
                fragmentManager?.let {
                    FragmentNavigator.navigateTo(this, CitizenshipFormFragment.newInstance(citizenshipDocument, itemModel, this, it))
                }
            }
        }
    }

    override fun setPhone(phone: String) {
        this.phone = phone
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    /**
     * These are the task codes that the presenter passes to showSnackbar, which picks the retry
     * action from them.
     */
    companion object {
        private const val REQUEST_CODE_LOAD_DETAILS = 1
        private const val CODE_SUBMIT_QUESTIONNAIRE_CHANGES = 2
        private const val QUERY_STATUS_QUESTIONNAIRE_CITIZENSHIP = 3
    }
}

/**
 * The app component hands the citizenship and migration screen its presenter (onAttach: App.getComponent(context).inject(this)):
 * the broker's contacts for the support phone, errors through ApiErrorHandler. Kept in this file while the screen is left out.
 */
fun ru.ralvoza.finance.AppComponent.inject(fragment: AddingCitizenshipAndMigrationFragment) {
    // The lambda builds a new presenter, with a new interactor and the shared error handler, each
    // time the provider is asked for one.
    fragment.presenterProvider = PresenterProvider { AddingCitizenshipAndMigrationPresenter(unnamed.AccountServicesInteractor(), unnamed.ApiErrorHandler.INSTANCE) }
}
