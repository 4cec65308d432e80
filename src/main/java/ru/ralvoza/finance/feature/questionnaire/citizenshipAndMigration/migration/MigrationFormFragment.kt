/*
 * Edits two optional records, a migration card and a right-to-stay document, passed in as
 * arguments, and hands the edited pair back through MigrationCardCallback before popping itself
 * off the back stack. onCreate reads the arguments and finds the callback again after recreation.
 * onViewCreated binds the views, fills them from the records, then wires text watchers, four date
 * pickers and a throttled save click. Every edit re-runs isSaveAvailable to recolor the save
 * button. Document names come from a bottom sheet fed by the presenter's document list, which is
 * cached in documentsResponse so later taps reopen it without another load.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.migration

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMigrationCard
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireRightToStayDocument
import com.google.android.material.snackbar.Snackbar
import unnamed.DateFormatter
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.MigrationFormView
import unnamed.ProgressAnimator
import ru.ralvoza.finance.view.dialogs.callerInManager
import unnamed.SimpleTextWatcher
import unnamed.SnackbarHelper
import unnamed.ViewClicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Serves as the moxy view of MigrationFormPresenter, as the back-button handler and as the bottom
 * sheet's callback. The sheet reports the picked document through selectDocument.
 */
class MigrationFormFragment : AtonBaseFragment(), MigrationFormView, BackButtonHandler, MigrationDocumentBottomSheetFragment.BottomSheetFilterViewCallback {

    /**
     * Set by newInstance, or in onCreate after recreation. Save and delete both call it; being
     * lateinit, it throws UninitializedPropertyAccessException if neither path set it.
     */
    private lateinit var newMigrationCardViewCallback: MigrationCardCallback

    /**
     * Each calendar starts at the moment the fragment is built, so a picker with nothing chosen or
     * restored opens on today. restoreFormData overwrites them with stored millis. The date
     * listeners change only year, month and day, so the time of day inside the saved millis stays
     * whatever the calendar held before.
     */
    private val calendarFrom = Calendar.getInstance()
    private val calendarTo = Calendar.getInstance()
    private val calendarPermissionFrom = Calendar.getInstance()
    private val calendarPermissionTo = Calendar.getInstance()

    /**
     * Handed back to ErrorDisplayHelper with each new error, which receives the previous dialog
     * and returns the one to keep.
     */
    private var alertDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null

    /**
     * Name of the currently chosen document, passed to the bottom sheet on each open.
     */
    private var documentName: String? = null
    private lateinit var progressAnimator: ProgressAnimator

    private lateinit var saveButtonContainer: FrameLayout
    private lateinit var llDeleteMigration: LinearLayout
    private var disposable: Disposable? = null
    private lateinit var inputViewMigrationFormCardNumber: ViewGroup
    private lateinit var numberCardInputLayout: TextInputLayout
    private lateinit var numberCardInput: EditText
    private lateinit var inputViewMigrationFormCardCalendarFrom: ViewGroup
    private lateinit var calendarDataCardFromLayout: TextInputLayout
    private lateinit var calendarDataCardFrom: EditText
    private lateinit var calendarDataCardFromIconContainer: FrameLayout
    private lateinit var calendarDataCardFromIcon: ImageView
    private lateinit var inputViewMigrationFormCardCalendarTo: ViewGroup
    private lateinit var calendarDataCardToLayout: TextInputLayout
    private lateinit var calendarDataCardTo: EditText
    private lateinit var calendarDataCardToIconContainer: FrameLayout
    private lateinit var calendarDataCardToIcon: ImageView
    private lateinit var inputViewMigrationFormCardPermissionName: ViewGroup
    private lateinit var nameCardPermissionValue: TextView
    private lateinit var nameCardPermissionTitle: TextView
    private lateinit var inputViewMigrationFormCardPermissionNumber: ViewGroup
    private lateinit var numberCardPermissionInputLayout: TextInputLayout
    private lateinit var numberCardPermissionInput: EditText
    private lateinit var inputViewMigrationFormCardPermissionCalendarFrom: ViewGroup
    private lateinit var calendarDataCardPermissionFromLayout: TextInputLayout
    private lateinit var calendarDataCardPermissionFrom: EditText
    private lateinit var calendarDataCardPermissionFromIconContainer: FrameLayout
    private lateinit var calendarDataCardPermissionFromIcon: ImageView
    private lateinit var inputViewMigrationFormCardPermissionCalendarTo: ViewGroup
    private lateinit var calendarDataCardPermissionToLayout: TextInputLayout
    private lateinit var calendarDataCardPermissionTo: EditText
    private lateinit var calendarDataCardPermissionToIconContainer: FrameLayout
    private lateinit var calendarDataCardPermissionToIcon: ImageView
    private lateinit var migrationCardContainer: LinearLayout
    private lateinit var migrationCardPermissionContainer: LinearLayout
    /**
     * Called by the bottom sheet. Shows the name and reveals the document title and the number and
     * date fields, then re-evaluates the save state. A number or dates already typed for an
     * earlier choice are kept.
     */
    override fun selectDocument(itemType: QuestionnaireCitizenshipDocument) {
        documentName = itemType.name
        nameCardPermissionTitle.visibility = View.VISIBLE
        nameCardPermissionValue.text = itemType.name
        migrationCardPermissionContainer.visibility = View.VISIBLE
        updateSaveButtonState()
    }


    /**
     * Each field group includes the same inner layout, so the inner ids repeat. Each inner view is
     * therefore looked up inside its own group; looking up on the root would return the first
     * group's view. Any missing id makes the `!!` throw a NullPointerException here.
     */
    private fun bindViews(view: View) {
        migrationCardContainer = view.findViewById<LinearLayout>(R.id.migrationCardContainer)!!
        migrationCardPermissionContainer = view.findViewById<LinearLayout>(R.id.migrationCardPermissionContainer)!!

        with(view) {
            inputViewMigrationFormCardNumber = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardNumber)!!
            numberCardInputLayout = inputViewMigrationFormCardNumber.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            numberCardInput = inputViewMigrationFormCardNumber.findViewById<EditText>(R.id.input_text_item)!!
            // The number fields show a Done key rather than moving focus to the next field.
            numberCardInput.imeOptions = EditorInfo.IME_ACTION_DONE

            inputViewMigrationFormCardCalendarFrom = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardCalendarFrom)!!
            calendarDataCardFromLayout = inputViewMigrationFormCardCalendarFrom.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            calendarDataCardFrom = inputViewMigrationFormCardCalendarFrom.findViewById<EditText>(R.id.input_text_item)!!
            // With touch focus off, a tap fires the click listener set in onViewCreated and opens
            // the date picker, instead of focusing the field and raising the keyboard. The same
            // holds for the three other date fields.
            calendarDataCardFrom.isFocusableInTouchMode = false
            calendarDataCardFromIconContainer = inputViewMigrationFormCardCalendarFrom.findViewById<FrameLayout>(R.id.iconInputViewContainer)!!
            calendarDataCardFromIcon = inputViewMigrationFormCardCalendarFrom.findViewById<ImageView>(R.id.iconInputView)!!
            calendarDataCardFromIcon.setImageResource(R.drawable.ic_calendar)
            calendarDataCardFromIconContainer.visibility = View.VISIBLE


            inputViewMigrationFormCardCalendarTo = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardCalendarTo)!!
            calendarDataCardToLayout = inputViewMigrationFormCardCalendarTo.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            calendarDataCardTo = inputViewMigrationFormCardCalendarTo.findViewById<EditText>(R.id.input_text_item)!!
            calendarDataCardTo.isFocusableInTouchMode = false
            calendarDataCardToIconContainer = inputViewMigrationFormCardCalendarTo.findViewById<FrameLayout>(R.id.iconInputViewContainer)!!
            calendarDataCardToIcon = inputViewMigrationFormCardCalendarTo.findViewById<ImageView>(R.id.iconInputView)!!
            calendarDataCardToIcon.setImageResource(R.drawable.ic_calendar)
            calendarDataCardToIconContainer.visibility = View.VISIBLE


            inputViewMigrationFormCardPermissionName = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardPermissionName)!!
            nameCardPermissionValue = inputViewMigrationFormCardPermissionName.findViewById<TextView>(R.id.itemValue)!!
            nameCardPermissionTitle = inputViewMigrationFormCardPermissionName.findViewById<TextView>(R.id.itemTitle)!!


            inputViewMigrationFormCardPermissionNumber = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardPermissionNumber)!!
            numberCardPermissionInputLayout = inputViewMigrationFormCardPermissionNumber.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            numberCardPermissionInput = inputViewMigrationFormCardPermissionNumber.findViewById<EditText>(R.id.input_text_item)!!
            numberCardPermissionInput.imeOptions = EditorInfo.IME_ACTION_DONE

            inputViewMigrationFormCardPermissionCalendarFrom = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardPermissionCalendarFrom)!!
            calendarDataCardPermissionFromLayout = inputViewMigrationFormCardPermissionCalendarFrom.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            calendarDataCardPermissionFrom = inputViewMigrationFormCardPermissionCalendarFrom.findViewById<EditText>(R.id.input_text_item)!!
            calendarDataCardPermissionFrom.isFocusableInTouchMode = false
            calendarDataCardPermissionFromIconContainer = inputViewMigrationFormCardPermissionCalendarFrom.findViewById<FrameLayout>(R.id.iconInputViewContainer)!!
            calendarDataCardPermissionFromIcon = inputViewMigrationFormCardPermissionCalendarFrom.findViewById<ImageView>(R.id.iconInputView)!!
            calendarDataCardPermissionFromIcon.setImageResource(R.drawable.ic_calendar)
            calendarDataCardPermissionFromIconContainer.visibility = View.VISIBLE


            inputViewMigrationFormCardPermissionCalendarTo = findViewById<ViewGroup>(R.id.inputViewMigrationFormCardPermissionCalendarTo)!!
            calendarDataCardPermissionToLayout = inputViewMigrationFormCardPermissionCalendarTo.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
            calendarDataCardPermissionTo = inputViewMigrationFormCardPermissionCalendarTo.findViewById<EditText>(R.id.input_text_item)!!
            calendarDataCardPermissionTo.isFocusableInTouchMode = false
            calendarDataCardPermissionToIconContainer = inputViewMigrationFormCardPermissionCalendarTo.findViewById<FrameLayout>(R.id.iconInputViewContainer)!!
            calendarDataCardPermissionToIcon = inputViewMigrationFormCardPermissionCalendarTo.findViewById<ImageView>(R.id.iconInputView)!!
            calendarDataCardPermissionToIcon.setImageResource(R.drawable.ic_calendar)
            calendarDataCardPermissionToIconContainer.visibility = View.VISIBLE

            saveButtonContainer = findViewById<FrameLayout>(R.id.saveButtonContainer)!!
            llDeleteMigration = findViewById<LinearLayout>(R.id.llDeleteMigration)!!

        }
    }

    /**
     * && binds tighter than ||, so this reads (card complete || card number empty) && (document
     * complete || document name empty). Example: number "A1" with only the from-date gives false.
     * Both sections empty gives true, so an empty form can be saved.
     */
    private fun isSaveAvailable(): Boolean {
        return (numberCardInput.text.isNotEmpty()
            && calendarDataCardFrom.text.isNotEmpty()
            && calendarDataCardTo.text.isNotEmpty()
            || numberCardInput.text.isEmpty()
            ) &&
            (nameCardPermissionValue.text.isNotEmpty()
                && calendarDataCardPermissionFrom.text.isNotEmpty()
                && calendarDataCardPermissionTo.text.isNotEmpty()
                && numberCardPermissionInput.text.isNotEmpty()
                || nameCardPermissionValue.text.isEmpty())
    }

    /**
     * Filled by showDocuments and kept for the fragment's lifetime, so the name row reopens the
     * picker without a new load.
     */
    private var documentsResponse: QuestionnaireDocumentsResponse? = null

    override fun showError(message: String) {
        alertDialog = ErrorDisplayHelper.showErrorDialog(activity, alertDialog, message)
    }

    /**
     * Authorization errors use the same dialog as any other error.
     */
    override fun showAuthError(message: String) = showError(message)

    /** The presenter starts each load by clearing the last error: its snackbar goes. */
    override fun clear() {
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    /**
     * The snackbar's action retries the document load. The previous snackbar is passed in and the
     * returned one is kept, so clear can dismiss it.
     */
    fun showSnackbar(message: String) {
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { presenter.loadDocuments() }
    }

    override fun getLayoutId(): Int = R.layout.fragment_migration_form

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    /**
     * Caches the list and opens the picker at once, so a tap that had to trigger a load ends with
     * the sheet shown.
     */
    override fun showDocuments(questionnaireDocumentsResponse: QuestionnaireDocumentsResponse) {
        documentsResponse = questionnaireDocumentsResponse
        showDocumentPicker(questionnaireDocumentsResponse)
    }

    @InjectPresenter
    lateinit var presenter: MigrationFormPresenter

    /**
     * Returning true consumes the back press. The form only leaves through the exit dialog's
     * confirm button.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    /**
     * Start as the argument values and are replaced by the save handler. While they are non-null,
     * the date listeners write picked dates into them straight away, before any save.
     */
    private var migrationCard: QuestionnaireMigrationCard? = null
    private var rightToStayDocument: QuestionnaireRightToStayDocument? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Keys must match those written by newInstance.
            migrationCard = getParcelable("MIGRATION_CARD")
            rightToStayDocument = getParcelable("RIGHT_TO_STAY_DOCUMENT")
        }
        // A form the system made again (after a rotation) has no callback: its caller is found in
        // the same manager.
        if (!::newMigrationCardViewCallback.isInitialized) callerInManager<MigrationCardCallback>()?.let { newMigrationCardViewCallback = it }
    }

    /**
     * Disposing the save-click subscription drops its hold on the destroyed view. progressAnimator
     * is lateinit and set in onViewCreated, so it must have run before this.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        progressAnimator.hide()
        disposable?.dispose()
        KeyboardHelper.hideKeyboard(this)
    }
    /**
     * Order matters here. bindViews must precede setInputHints and restoreFormData, which use the
     * lateinit views. The text watchers are attached after restoring, so restored text does not
     * fire them; restoreFormData therefore sets container visibility and save state itself.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ProgressAnimator wraps this screen's progress bar; showProgress and hideProgress forward
        // to it.
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.migration_form_progress))

        val toolbarTwoIconView = view.findViewById<ToolbarTwoIconView>(R.id.toolbarMigrationForm)!!


        toolbarTwoIconView.setOnLeftClickListener { showExitDialog() }

        bindViews(view)
        setInputHints()
        restoreFormData()

        // чтобы отображать кнопку удаления карты миграции
        if (migrationCard == null && rightToStayDocument == null) {
            llDeleteMigration.visibility = View.GONE
        } else {
            llDeleteMigration.visibility = View.VISIBLE
        }


        // Установка слушателей для полей ввода
        numberCardInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    migrationCardContainer.visibility = View.VISIBLE
                } else {
                    migrationCardContainer.visibility = View.GONE
                    calendarDataCardFrom.setText(null)
                    calendarDataCardTo.setText(null)
                }
                updateSaveButtonState()
            }
        })
        // Only the document number needs a live check; its dates and name update the button from
        // their own listeners.
        numberCardPermissionInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateSaveButtonState()
            }
        })




        // Tapping the name row uses the cached list if present. Otherwise it asks the presenter to
        // load, and the picker opens once the list arrives through showDocuments.
        inputViewMigrationFormCardPermissionName.setOnClickListener {
            if (documentsResponse != null) {
                showDocumentPicker(documentsResponse!!)
            } else {
                presenter.loadDocuments()
            }
        }

        // DatePickerDialog gives a zero-based month, the same as Calendar.MONTH, so it is stored
        // unchanged. Example: picking 5 March gives monthOfYear 2. The formatted text is what
        // isSaveAvailable checks, while save reads calendarFrom's millis.
        val dateFrom = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendarFrom.set(Calendar.YEAR, year)
            calendarFrom.set(Calendar.MONTH, monthOfYear)
            calendarFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendarDataCardFrom.setText(DateFormatter.format(context, Date(calendarFrom.timeInMillis), true))
            migrationCard?.startDate = calendarFrom.timeInMillis
            updateSaveButtonState()
        }

        // Same as dateFrom, for the card's end date and calendarTo.
        val dateTo = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendarTo.set(Calendar.YEAR, year)
            calendarTo.set(Calendar.MONTH, monthOfYear)
            calendarTo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendarDataCardTo.setText(DateFormatter.format(context, Date(calendarTo.timeInMillis), true))
            migrationCard?.endDate = calendarTo.timeInMillis
            updateSaveButtonState()
        }

        // Same pattern for the document's start date, written to calendarPermissionFrom and
        // rightToStayDocument.
        val dateFrom2 = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendarPermissionFrom.set(Calendar.YEAR, year)
            calendarPermissionFrom.set(Calendar.MONTH, monthOfYear)
            calendarPermissionFrom.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendarDataCardPermissionFrom.setText(DateFormatter.format(context, Date(calendarPermissionFrom.timeInMillis), true))
            rightToStayDocument?.startDate = calendarPermissionFrom.timeInMillis
            updateSaveButtonState()
        }

        // Same pattern for the document's end date, written to calendarPermissionTo and
        // rightToStayDocument.
        val dateTo2 = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            calendarPermissionTo.set(Calendar.YEAR, year)
            calendarPermissionTo.set(Calendar.MONTH, monthOfYear)
            calendarPermissionTo.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendarDataCardPermissionTo.setText(DateFormatter.format(context, Date(calendarPermissionTo.timeInMillis), true))
            rightToStayDocument?.endDate = calendarPermissionTo.timeInMillis
            updateSaveButtonState()
        }
        // Each dialog is built once, after restoreFormData, so it opens on the restored date.
        // Being reused, it reopens on the user's last pick. With no context the dialogs stay null,
        // and taps on the date fields do nothing.
        var dateDialogFrom: DatePickerDialog? = null
        var dateDialogTo: DatePickerDialog? = null
        var dateDialogPermissionFrom: DatePickerDialog? = null
        var dateDialogPermissionTo: DatePickerDialog? = null
        context?.run {
            dateDialogFrom = DatePickerDialog(this, R.style.DialogTheme, dateFrom, calendarFrom.get(Calendar.YEAR), calendarFrom.get(Calendar.MONTH), calendarFrom.get(Calendar.DAY_OF_MONTH))
            dateDialogTo = DatePickerDialog(this, R.style.DialogTheme, dateTo, calendarTo.get(Calendar.YEAR), calendarTo.get(Calendar.MONTH), calendarTo.get(Calendar.DAY_OF_MONTH))
            dateDialogPermissionFrom = DatePickerDialog(this, R.style.DialogTheme, dateFrom2, calendarPermissionFrom.get(Calendar.YEAR), calendarPermissionFrom.get(Calendar.MONTH), calendarPermissionFrom.get(Calendar.DAY_OF_MONTH))
            dateDialogPermissionTo = DatePickerDialog(this, R.style.DialogTheme, dateTo2, calendarPermissionTo.get(Calendar.YEAR), calendarPermissionTo.get(Calendar.MONTH), calendarPermissionTo.get(Calendar.DAY_OF_MONTH))

        }
        // The icon and the field itself open the same dialog. Both are needed because the icon
        // container overlays part of the field.
        calendarDataCardFromIconContainer.setOnClickListener { dateDialogFrom?.show() }
        calendarDataCardFrom.setOnClickListener { dateDialogFrom?.show() }
        calendarDataCardToIconContainer.setOnClickListener { dateDialogTo?.show() }
        calendarDataCardTo.setOnClickListener { dateDialogTo?.show() }
        calendarDataCardPermissionFrom.setOnClickListener { dateDialogPermissionFrom?.show() }
        calendarDataCardPermissionFromIconContainer.setOnClickListener { dateDialogPermissionFrom?.show() }
        calendarDataCardPermissionTo.setOnClickListener { dateDialogPermissionTo?.show() }
        calendarDataCardPermissionToIconContainer.setOnClickListener { dateDialogPermissionTo?.show() }
        llDeleteMigration.setOnClickListener { showDeleteDialog() }
        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot call the callback and pop twice. The timed operator emits on the computation
        // scheduler by default, so observeOn brings the handler back to the main thread before it
        // touches views.
        disposable = ViewClicks.clicks(saveButtonContainer)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When the form is incomplete, a click does nothing; only the grey background
                // signals that.
                if (isSaveAvailable()) {
                    val regNum: String = numberCardInput.text.toString()
                    val regFrom: String = calendarDataCardFrom.text.toString()
                    val regTo: String = calendarDataCardTo.text.toString()
                    val perFrom: String = calendarDataCardPermissionFrom.text.toString()
                    val perTo: String = calendarDataCardPermissionTo.text.toString()
                    val perName: String = nameCardPermissionValue.text.toString()
                    val perNum: String = numberCardPermissionInput.text.toString()

                    // The card is rebuilt only when number and both dates are filled. Otherwise it
                    // is set to null, so the callback reports no card. Dates come from the
                    // calendars' millis, not from parsing the shown text.
                    if (regNum.isNotEmpty() && regFrom.isNotEmpty() && regTo.isNotEmpty()) {
                        if (migrationCard == null) {
                            migrationCard = QuestionnaireMigrationCard()
                        }
                        migrationCard?.number = numberCardInput.text.toString()
                        migrationCard?.startDate = if (regFrom == "") null else calendarFrom.timeInMillis
                        migrationCard?.endDate = if (regTo == "") null else calendarTo.timeInMillis
                    } else {
                        migrationCard = null
                    }

                    // The document is created or updated only when all four fields are filled.
                    // When its name is empty, the variable keeps whatever it held before and is
                    // passed on as is.
                    if (perName.isNotEmpty() &&
                        perNum.isNotEmpty() &&
                        perFrom.isNotEmpty() &&
                        perTo.isNotEmpty()
                    ) {
                        if (rightToStayDocument == null) {
                            rightToStayDocument = QuestionnaireRightToStayDocument()
                        }
                        rightToStayDocument?.name = nameCardPermissionValue.text.toString()
                        rightToStayDocument?.number = numberCardPermissionInput.text.toString()
                        rightToStayDocument?.run {
                            startDate = if (perFrom == "") null else calendarPermissionFrom.timeInMillis
                            endDate = if (perTo == "") null else calendarPermissionTo.timeInMillis
                        }
                    }

                    // The caller gets the pair first, then this fragment removes one back-stack
                    // entry.
                    newMigrationCardViewCallback.onMigrationCardChanged(migrationCard, rightToStayDocument)
                    FragmentNavigator.popBack(this, 1)
                }
            }

    }

    /**
     * Runs only while attached to a fragment manager. The current documentName goes to the sheet
     * with each open, and this fragment is its callback, receiving the choice in selectDocument.
     */
    private fun showDocumentPicker(questionnaireDocumentsResponse: QuestionnaireDocumentsResponse) {
        fragmentManager?.apply {
            val fragment: MigrationDocumentBottomSheetFragment = MigrationDocumentBottomSheetFragment.create(
                documentName,
                getString(R.string.select_document_dialog_title),
                questionnaireDocumentsResponse,
                this@MigrationFormFragment,
                this)
            fragment.show(this, "dialogSheetMigrationNameDocument")
        }
    }

    /*
   Восстанавливает данные формы из переданных аргументов
    */
    private fun restoreFormData() {
        // Миграционная карта: номер
        if (migrationCard?.number != null) {
            // The container is shown here by hand because the number watcher that would show it is
            // not attached yet.
            numberCardInput.setText(migrationCard?.number)
            migrationCardContainer.visibility = View.VISIBLE
        }

        // Миграционная карта: дата с
        migrationCard?.startDate?.let {
            calendarDataCardFrom.setText(DateFormatter.format(context, Date(it), true))
            calendarFrom.timeInMillis = it
        }

        // Миграционная карта: дата по
        migrationCard?.endDate?.let {
            calendarDataCardTo.setText(DateFormatter.format(context, Date(it), true))
            calendarTo.timeInMillis = it
        }

        // Документ: наименование
        if (rightToStayDocument?.name != null) {
            // The document fields are revealed only when a name was stored; otherwise they keep
            // their layout visibility until a document is picked.
            migrationCardPermissionContainer.visibility = View.VISIBLE
            nameCardPermissionValue.text = rightToStayDocument?.name
            documentName = rightToStayDocument?.name
            nameCardPermissionTitle.visibility = View.VISIBLE
        }

        // Документ: номер
        numberCardPermissionInput.setText(rightToStayDocument?.number)

        // Документ: дата с
        rightToStayDocument?.startDate?.let {
            calendarDataCardPermissionFrom.setText(DateFormatter.format(context, Date(it), true))
            calendarPermissionFrom.timeInMillis = it
        }

        // Документ: дата по
        rightToStayDocument?.endDate?.let {
            calendarDataCardPermissionTo.setText(DateFormatter.format(context, Date(it), true))
            calendarPermissionTo.timeInMillis = it
        }

        // Needed because no watcher or listener is attached while the fields are being filled.
        updateSaveButtonState()
    }

    /*
    Обновляет фон кнопки сохранения в зависимости от доступности сохранения
     */
    private fun updateSaveButtonBackground(enabled: Boolean) {
        // Without a context the background is left as it was.
        context?.let {
            val backgroundRes = if (enabled) R.drawable.default_button_active else R.drawable.default_button_grey
            saveButtonContainer.background = ContextCompat.getDrawable(it, backgroundRes)
        }
    }

    /*
    Обновляет состояние кнопки сохранения в зависимости от доступности сохранения
     */
    private fun updateSaveButtonState() {
        // Called after every edit, so the button color always follows the current field contents.
        updateSaveButtonBackground(isSaveAvailable())
    }

    private fun setInputHints() {
        numberCardInputLayout.hint = getString(R.string.migration_input_number_hint)
        calendarDataCardFromLayout.hint = getString(R.string.migration_input_date_from)
        calendarDataCardToLayout.hint = getString(R.string.migration_input_date_to)
        // The title and the empty value share one string, so the row reads the same before and
        // after a choice.
        nameCardPermissionTitle.text = getString(R.string.migration_input_document_title)
        nameCardPermissionValue.hint = getString(R.string.migration_input_document_title)
        numberCardPermissionInputLayout.hint = getString(R.string.migration_input_document_number_hint)
        calendarDataCardPermissionFromLayout.hint = getString(R.string.migration_input_document_date_from)
        calendarDataCardPermissionToLayout.hint = getString(R.string.migration_input_document_date_to)
    }

    /**
     * The dialog has two buttons. DismissListener only closes it. The other reports both records
     * as null to the caller and pops the form, so deleting clears the card and the document
     * together.
     */
    private fun showDeleteDialog() {
        activity?.run {
            ErrorDisplayHelper.showDialog(
                this,
                getString(R.string.dialog_delete_migration_card),
                "",
                getString(R.string.cancel),
                getString(R.string.label_close),
                DismissListener(),
                object : ErrorDisplayHelper.ButtonCallback {

                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        newMigrationCardViewCallback.onMigrationCardChanged(null, null)
                        FragmentNavigator.popBack(this@MigrationFormFragment, 1)

                    }
                }
            )
        }
    }

    /**
     * The confirm button leaves without calling the callback, so edits are not reported. The other
     * button only closes the dialog.
     */
    private fun showExitDialog() {
        activity?.run {
            ErrorDisplayHelper.showDialog(
                this,
                getString(R.string.dialog_disable_if_empty),
                getString(R.string.data_will_not_save),
                getString(R.string.button_exit_without_save),
                getString(R.string.dialog_disable_no),
                object : ErrorDisplayHelper.ButtonCallback {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        FragmentNavigator.popBack(this@MigrationFormFragment, 1)
                    }
                },
                ExitDismissListener()
            )
        }
    }

    /**
     * Closes the dialog and does nothing else; it has the same body as ExitDismissListener.
     */
    private class DismissListener : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    private class ExitDismissListener : ErrorDisplayHelper.ButtonCallback {

        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Receives the result of save (either record may be null) or of delete (both null).
     */
    interface MigrationCardCallback {
        fun onMigrationCardChanged(card: QuestionnaireMigrationCard?, rightToStayDocument: QuestionnaireRightToStayDocument?)
    }

    companion object Factory {

        /**
         * Both the lookup tag for an existing instance and the class name.
         */
        private val TAG = MigrationFormFragment::class.java.simpleName

        /**
         * @return фрагмент формы добавления/редактирования миграционной карты
         */
        fun newInstance(
            card: QuestionnaireMigrationCard?,
            rightToStayDocument: QuestionnaireRightToStayDocument?,
            newMigrationCardViewCallback: MigrationFormFragment.MigrationCardCallback,
            supportFragmentManager: FragmentManager
        ): MigrationFormFragment {
            // An instance already registered under TAG is reused. It gets the new callback and
            // arguments instead of a fresh fragment being built.
            var fragment = supportFragmentManager.findFragmentByTag(TAG) as MigrationFormFragment?

            if (fragment == null) {
                fragment = MigrationFormFragment()
            }

            fragment.newMigrationCardViewCallback = newMigrationCardViewCallback

            // передаем аргументы
            with(Bundle()) {
                // A null card or document is stored as a null entry, so onCreate reads back null
                // and the form opens empty for that part.
                putParcelable("MIGRATION_CARD", card)
                putParcelable("RIGHT_TO_STAY_DOCUMENT", rightToStayDocument)
                fragment.arguments = this
                return fragment
            }
        }
    }
}
