/*
 * Shows and edits one citizenship document of a questionnaire (country, document type, series,
 * number, issue date, issuing place and INN) and hands the result back to the screen that opened
 * it. newInstance stores the document and list position in the arguments and sets the callback.
 * onCreate reads them back, and onViewCreated binds the views, copies the document into them and
 * wires the listeners. The country and document type lists are fetched through the presenter once,
 * cached, and shown in bottom sheets whose choices return through onCountrySelected and
 * onSelected. Every edit recolours the save button, a save click writes the fields into document
 * and passes it back only when all fields are filled, delete passes a null document for the stored
 * position, and back press asks before leaving.
 */
package ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.citizenship

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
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
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.questionnaire.CountryBottomSheetFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocument
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireDocumentsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CitizenshipFormView
import unnamed.DateFormatter
import io.reactivex.disposables.Disposable
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import ru.ralvoza.finance.view.dialogs.callerInManager
import unnamed.ViewClicks
import unnamed.SimpleTextWatcher
import com.google.android.material.snackbar.Snackbar
import unnamed.SnackbarUtils

/**
 * Acts as the presenter's view and as the result target of both bottom-sheet pickers, so loaded
 * lists and picker choices land in the same fields that the save click reads.
 */
class CitizenshipFormFragment :
    MvpAppCompatFragment(),
    CitizenshipFormView,
    BackButtonHandler,
    CountryBottomSheetFragment.FilterViewCallback,
    CitizenshipDocumentBottomSheetFragment.DocumentSelectionCallback {

    /**
     * Кнопка сохранить
     */
    private lateinit var saveButtonContainer: FrameLayout

    /**
     * Кнопка удалить
     */
    private lateinit var deleteButtonContainer: LinearLayout

    /**
     * Выбор страны
     */
    private lateinit var selectCountryInputContainer: ViewGroup
    /**
     * Title line over the chosen country; visible only while the value below it has text, see
     * setCountryValue.
     */
    private lateinit var selectCountryInputTitle: TextView
    private lateinit var selectCountryInputValue: TextView

    /**
     * Выбор типа документа
     */
    private lateinit var selectDocumentInputContainer: ViewGroup
    /**
     * Title line over the chosen document type; visible only while the value below it has text,
     * see setDocumentValue.
     */
    private lateinit var selectDocumentInputTitle: TextView
    private lateinit var selectDocumentInputValue: TextView

    /**
     * Ввод серии
     */
    private lateinit var inputSeriesInputContainer: ViewGroup
    private lateinit var inputSeriesInputLayout: TextInputLayout
    private lateinit var inputSeriesInputView: EditText

    /**
     * Ввод номера
     */
    private lateinit var inputNumberInputContainer: ViewGroup
    private lateinit var inputNumberInputLayout: TextInputLayout
    private lateinit var inputNumberView: EditText

    /**
     * Ввод даты выдачи документа
     */
    private lateinit var inputDateCreatedDocumentInputContainer: ViewGroup
    private lateinit var inputDateCreatedDocumentInputLayout: TextInputLayout
    private lateinit var inputDateCreatedDocument: EditText
    /**
     * Container of the calendar icon; made visible in initViews, and a tap on it opens the same
     * date dialog as the field.
     */
    private lateinit var inputDateCreatedDocumentIconContainer: FrameLayout
    private lateinit var inputDateCreatedDocumentIcon: ImageView

    /**
     * Ввод места выдачи документа
     */
    private lateinit var inputPlaceCreatedDocumentInputContainer: ViewGroup
    private lateinit var inputPlaceCreatedDocumentInputLayout: TextInputLayout
    private lateinit var inputPlaceCreatedDocument: EditText

    /**
     * Ввод ИНН
     */
    private lateinit var inputNumberDocumentInputContainer: ViewGroup
    private lateinit var inputNumberDocumentInputLayout: TextInputLayout
    private lateinit var inputNumberDocument: EditText


    /* FIELDS */
    private lateinit var newCitizenshipViewCallback: NewCitizenshipViewCallback
    /**
     * Holds the throttled save-click subscription; disposed in onDestroyView so a subscription
     * tied to an old view does not keep firing.
     */
    private var saveSubscription: Disposable? = null
    /**
     * The record being edited: read from the arguments in onCreate, null for a new entry until the
     * first save click creates it, and its fields are overwritten on every save click before the
     * filled check.
     */
    var document: QuestionnaireDocument? = null
    /**
     * List position of the edited record, or -1 when the arguments carry none; only values other
     * than null and -1 show and enable the delete button.
     */
    var adapterPosition: Int? = null
        private set
    /**
     * Country picked in the sheet or rebuilt from document; passed to the sheet as the
     * preselection, and its code is written to the document on save.
     */
    private var selectedCountry: QuestionnaireCitizenshipCountry? = null
    /**
     * Document type picked in the sheet or rebuilt from document; its name and type are what the
     * save click writes.
     */
    private var selectedDocumentType: QuestionnaireCitizenshipDocument? = null
    /**
     * Cached list responses: the first tap on a selector loads through the presenter, later taps
     * reopen the sheet from this cache.
     */
    private var countriesResponse: QuestionnaireCitizenshipCountriesResponse? = null
    private var documentsResponse: QuestionnaireDocumentsResponse? = null

    /**
     * Holds the issue date: fillFromDocument sets it to the stored date, the date dialog changes
     * only year, month and day, and the save click writes its timeInMillis whenever the date field
     * has text.
     */
    private val calendar = Calendar.getInstance()


    @InjectPresenter
    lateinit var presenter: CitizenshipFormPresenter

    /*
     * View
     */

    private var messageDialog: AlertDialog? = null
    private var snackbar: Snackbar? = null
    private lateinit var progressAnimator: ProgressAnimator

    /*
     * Implements
     */
    override fun onCountrySelected(itemType: QuestionnaireCitizenshipCountry) {
        // Takes the country from the sheet; its name goes to the visible value that isFormFilled
        // checks, then the save button is recoloured.
        this.selectedCountry = itemType
        setCountryValue(itemType.name)
        updateSaveButton()
    }

    /**
     * Same flow for the document type chosen in the document sheet.
     */
    override fun onSelected(itemType: QuestionnaireCitizenshipDocument) {
        this.selectedDocumentType = itemType
        setDocumentValue(itemType.name)
        updateSaveButton()
    }

    /*
     * Private
     */

    private fun initViews(view: View) {
        saveButtonContainer = view.findViewById<View>(R.id.saveButtonContainer) as FrameLayout
        deleteButtonContainer = view.findViewById<View>(R.id.llDeleteCitizenship) as LinearLayout

        selectCountryInputContainer = view.findViewById<View>(R.id.selectCountryInputContainer) as ViewGroup
        // The title and value ids repeat in every included row, so each lookup goes through its
        // own container; a lookup from the root would return the first row's view.
        selectCountryInputTitle = selectCountryInputContainer.findViewById<View>(R.id.itemTitle) as TextView
        selectCountryInputValue = selectCountryInputContainer.findViewById<View>(R.id.itemValue) as TextView

        selectDocumentInputContainer = view.findViewById<View>(R.id.selectDocumentInputContainer) as ViewGroup
        selectDocumentInputTitle = selectDocumentInputContainer.findViewById<View>(R.id.itemTitle) as TextView
        selectDocumentInputValue = selectDocumentInputContainer.findViewById<View>(R.id.itemValue) as TextView

        inputSeriesInputContainer = view.findViewById<View>(R.id.inputSeriesInputContainer) as ViewGroup
        // Text rows share the same layout and input ids, found the same way through their
        // containers.
        inputSeriesInputLayout = inputSeriesInputContainer.findViewById<View>(R.id.input_text_item_input_layout) as TextInputLayout
        inputSeriesInputView = inputSeriesInputContainer.findViewById<View>(R.id.input_text_item) as EditText

        inputNumberInputContainer = view.findViewById<View>(R.id.inputNumberInputContainer) as ViewGroup
        inputNumberInputLayout = inputNumberInputContainer.findViewById<View>(R.id.input_text_item_input_layout) as TextInputLayout
        inputNumberView = inputNumberInputContainer.findViewById<View>(R.id.input_text_item) as EditText
        // Number and INN get a Done action on the keyboard.
        inputNumberView.imeOptions = EditorInfo.IME_ACTION_DONE

        inputDateCreatedDocumentInputContainer = view.findViewById<View>(R.id.inputDateCreatedDocumentInputContainer) as ViewGroup
        inputDateCreatedDocumentInputLayout = inputDateCreatedDocumentInputContainer.findViewById<View>(R.id.input_text_item_input_layout) as TextInputLayout
        inputDateCreatedDocument = inputDateCreatedDocumentInputContainer.findViewById<View>(R.id.input_text_item) as EditText
        // The date field cannot take focus by touch, so a tap goes to its click listener and opens
        // the date dialog instead of the keyboard.
        inputDateCreatedDocument.isFocusableInTouchMode = false
        inputDateCreatedDocumentIconContainer = inputDateCreatedDocumentInputContainer.findViewById<View>(R.id.iconInputViewContainer) as FrameLayout
        inputDateCreatedDocumentIcon = inputDateCreatedDocumentInputContainer.findViewById<View>(R.id.iconInputView) as ImageView
        // Shows the calendar icon on the date row; other rows keep their icon container as laid
        // out.
        inputDateCreatedDocumentIcon.setImageResource(R.drawable.ic_calendar)
        inputDateCreatedDocumentIconContainer.visibility = View.VISIBLE

        inputPlaceCreatedDocumentInputContainer = view.findViewById<View>(R.id.inputPlaceCreatedDocumentInputContainer) as ViewGroup
        inputPlaceCreatedDocumentInputLayout = inputPlaceCreatedDocumentInputContainer.findViewById<View>(R.id.input_text_item_input_layout) as TextInputLayout
        inputPlaceCreatedDocument = inputPlaceCreatedDocumentInputContainer.findViewById<View>(R.id.input_text_item) as EditText

        inputNumberDocumentInputContainer = view.findViewById<View>(R.id.inputNumberDocumentInputContainer) as ViewGroup
        inputNumberDocumentInputLayout = inputNumberDocumentInputContainer.findViewById<View>(R.id.input_text_item_input_layout) as TextInputLayout
        inputNumberDocument = inputNumberDocumentInputContainer.findViewById<View>(R.id.input_text_item) as EditText
        inputNumberDocument.imeOptions = EditorInfo.IME_ACTION_DONE

        // Hints need the title, value and layout views found above, so this runs last.
        setHints()
    }

    /**
     * True only when every value is non-empty. For example, all filled except the place field
     * gives false, so the save button stays faded and a save click passes nothing back.
     */
    private fun isFormFilled(): Boolean {
        return selectCountryInputValue.text.isNotEmpty() &&
                selectDocumentInputValue.text.isNotEmpty() &&
                inputSeriesInputView.text.toString().isNotEmpty() &&
                inputNumberDocument.text.toString().isNotEmpty() &&
                inputNumberView.text.toString().isNotEmpty() &&
                inputDateCreatedDocument.text.toString().isNotEmpty() &&
                inputPlaceCreatedDocument.text.toString().isNotEmpty() &&
                inputNumberDocument.text.toString().isNotEmpty()
    }

    /**
     * Skipped when the fragment has no manager. The current selectedCountry is passed so the sheet
     * can mark it, and the choice comes back through onCountrySelected.
     */
    private fun showCountryPicker(response: QuestionnaireCitizenshipCountriesResponse) {
        fragmentManager?.let { fragmentManager ->
            CountryBottomSheetFragment.newInstance(
                selectedCountry,
                getString(R.string.select_country_dialog_title),
                response,
                this,
                fragmentManager
            ).show(fragmentManager, "dialogSheetCitizenshipCountry")
        }
    }

    /**
     * Skipped when the fragment has no manager; the current type is passed as preselection and the
     * choice comes back through onSelected.
     */
    private fun showDocumentPicker(response: QuestionnaireDocumentsResponse) {
        fragmentManager?.let { fragmentManager ->
            CitizenshipDocumentBottomSheetFragment.create(
                selectedDocumentType,
                getString(R.string.select_document_dialog_title),
                response,
                this,
                fragmentManager
            ).show(fragmentManager, "dialogSheetCitizenshipDocument")
        }
    }

    /**
     * Null or empty text hides the title, so the row shows only its hint; any text shows the title
     * above it.
     */
    private fun setCountryValue(value: String?) {
        selectCountryInputValue.text = value
        if (value != null && value.isNotEmpty()) {
            selectCountryInputTitle.visibility = View.VISIBLE
        } else {
            selectCountryInputTitle.visibility = View.GONE
        }
    }

    private fun setHints() {
        selectCountryInputTitle.text = getString(R.string.title_questionnaire_citizenship_select_country)
        selectCountryInputValue.hint = getString(R.string.title_questionnaire_citizenship_select_country)
        selectDocumentInputTitle.text = getString(R.string.title_questionnaire_citizenship_select_type_document)
        selectDocumentInputValue.hint = getString(R.string.title_questionnaire_citizenship_select_type_document)
        inputSeriesInputLayout.hint = getString(R.string.title_questionnaire_citizenship_series)
        inputNumberInputLayout.hint = getString(R.string.title_questionnaire_citizenship_number)
        inputDateCreatedDocumentInputLayout.hint = getString(R.string.title_questionnaire_citizenship_date_document)
        inputPlaceCreatedDocumentInputLayout.hint = getString(R.string.title_questionnaire_citizenship_place_document)
        inputNumberDocumentInputLayout.hint = getString(R.string.title_questionnaire_citizenship_number_document)
    }

    /**
     * Does nothing when document is null, so a new entry starts with empty fields and today's
     * calendar.
     */
    private fun fillFromDocument() {
        document?.let { document ->
            val countryName = document.countryOfIssueName
            val countryCode = document.countryOfIssueCode
            // The country object is rebuilt only when a code or a name exists, so a record without
            // both leaves the picker with no preselection.
            if (countryCode != null || countryName != null) {
                selectedCountry = QuestionnaireCitizenshipCountry().apply {
                    name = countryName
                }
                // The code is kept so a save without reopening the picker still writes
                // countryOfIssueCode.
                selectedCountry?.code = countryCode
            }

            val identityCard = document.identityCard
            val identityCardName = document.identityCardName
            if (identityCard != null || identityCardName != null) {
                selectedDocumentType = QuestionnaireCitizenshipDocument().apply { name = identityCardName }
                // The type is kept on the object so save writes it back to both type and
                // identityCard.
                selectedDocumentType?.type = identityCard
            }

            // setText on the fields below fires no save-button watchers yet, since onViewCreated
            // adds them only after this call, so the single updateSaveButton at the end sets the
            // button.
            setCountryValue(document.countryOfIssueName)
            setDocumentValue(document.identityCardName)
            inputSeriesInputView.setText(document.series)
            inputNumberView.setText(document.number)
            val issueDate = document.issueDate
            // Without a stored date the calendar keeps its current time and the date field stays
            // empty, which makes save write a null date.
            if (issueDate != null) {
                // Сохранение без выбора даты должно оставить дату документа
                calendar.timeInMillis = issueDate
                inputDateCreatedDocument.setText(
                    DateFormatter.format(
                        context,
                        Date(issueDate),
                        true
                    )
                )
            }
            inputPlaceCreatedDocument.setText(document.issued)
            inputNumberDocument.setText(document.inn)
            updateSaveButton()
        }
    }

    /**
     * Null or empty text hides the title; any text shows it.
     */
    private fun setDocumentValue(value: String?) {
        selectDocumentInputValue.text = value
        if (value != null && value.isNotEmpty())
            selectDocumentInputTitle.visibility = View.VISIBLE
        else
            selectDocumentInputTitle.visibility = View.GONE
    }

    /**
     * Picks the full or the faded selector as background; only the look changes and clicks are
     * still handled. Skipped without a context.
     */
    private fun setSaveButtonBackground(active: Boolean) {
        context?.let { context ->
            saveButtonContainer.background = ContextCompat.getDrawable(
                context,
                if (active)
                    R.drawable.gradient_orange_button_selector
                else
                    R.drawable.gradient_orange_high_transparent_button_selector
            )
        }
    }

    /**
     * Returns at once when detached. The callback passed last passes a null document with
     * adapterPosition to the caller and pops this screen; DeleteConfirmCallback, passed before it,
     * only closes the dialog.
     */
    private fun confirmDelete() {
        val activity = activity ?: return
        val message = getString(R.string.confirm_delete_data)
        val cancelText = getString(R.string.cancel)
        val actionText = getString(R.string.action_yes)

        ErrorDisplayHelper.showDialog(activity, null, message, cancelText, actionText, DeleteConfirmCallback(), object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                newCitizenshipViewCallback.saveCitizenship(null, adapterPosition)
                FragmentNavigator.popBack(this@CitizenshipFormFragment, 1)
            }
        })
    }

    /**
     * Returns at once when detached. The callback passed first pops this screen without saving;
     * ExitCancelCallback, passed after it, only closes the dialog and keeps the form.
     */
    private fun confirmExit() {
        val activity = activity ?: return

        val title = getString(R.string.dialog_citizenship_exit_without_saving_title)
        val message = getString(R.string.data_will_not_save)
        val yesButtonText = getString(R.string.button_exit_without_save)
        val buttonOkText = getString(R.string.button_exit)
        ErrorDisplayHelper.showDialog(activity, title, message, yesButtonText, buttonOkText, object : ErrorDisplayHelper.ButtonCallback {
            override fun onClick(dialog: AlertDialog) {
                dialog.dismiss()
                FragmentNavigator.popBack(this@CitizenshipFormFragment, 1)
            }
        }, ExitCancelCallback())
    }

    /**
     * Called after each picker choice and text change, so the button look follows isFormFilled.
     */
    private fun updateSaveButton() {
        setSaveButtonBackground(isFormFilled())
    }

    /*
     * Implements
     */
    override fun showCountries(questionnaireCountriesList: QuestionnaireCitizenshipCountriesResponse) {
        // Caches the list so later taps skip the presenter, then opens the sheet at once.
        this.countriesResponse = questionnaireCountriesList
        showCountryPicker(questionnaireCountriesList)
    }

    /*
     * Implements
     */
    override fun showAuthError(message: String) {
        // The previous dialog is handed in with the message, and the one returned is kept for the
        // next call.
        messageDialog = ErrorDisplayHelper.showDialog(activity, messageDialog, message)
    }

    /**
     * Hides the retry snackbar and forgets it, so the next showError starts without an old one.
     */
    override fun clearErrors() {
        SnackbarUtils.hide(snackbar)
        snackbar = null
    }

    /**
     * The retry action repeats the load that failed: 1 reloads countries, 2 reloads document
     * types, and any other value does nothing.
     */
    override fun showError(message: String, retryType: Int) {
        snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { _ ->
            if (retryType == 1) {
                presenter.loadCountries()
            } else if (retryType == 2) {
                presenter.loadDocuments()
            }
        }
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showDocuments(questionnaireCitizenshipDocumentsResponse: QuestionnaireDocumentsResponse) {
        // Caches the document types so later taps skip the presenter, then opens the sheet at
        // once.
        this.documentsResponse = questionnaireCitizenshipDocumentsResponse
        showDocumentPicker(questionnaireCitizenshipDocumentsResponse)
    }

    /*
     * Implements
     */

    override fun onBackPressed(): Boolean {
        // Always consumes the back press and asks first; leaving happens only from the dialog.
        confirmExit()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing position key gives -1, so adapterPosition stays null only when there are no
        // arguments at all. Example: newInstance with position null stores no key, adapterPosition
        // becomes -1 and delete stays hidden.
        arguments?.let { args ->
            document = args.getParcelable("CITIZENSHIP")
            adapterPosition = args.getInt("CITIZENSHIP_ADAPTER_POSITION", -1)
        }
        // A form the system made again (after a rotation) has no callback: its caller is found in
        // the same manager.
        if (!::newCitizenshipViewCallback.isInitialized) callerInManager<NewCitizenshipViewCallback>()?.let { newCitizenshipViewCallback = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_questionnaire_citizenship, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the view goes, this closes the snackbar, stops the progress, ends the save
        // subscription and hides the keyboard.
        snackbar?.dismiss()
        progressAnimator.hide()
        saveSubscription?.let { it.dispose() }
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Прогрессбар */
        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))

        // Built before fillFromDocument runs, so the dialog opens on the date the calendar held at
        // this point. Null without a context, and then both date taps do nothing.
        val dateDialog: DatePickerDialog? = context?.let {
            DatePickerDialog(
                it,
                R.style.DatePickerDialogTheme,
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    inputDateCreatedDocument.setText(
                        DateFormatter.format(
                            context,
                            Date(calendar.timeInMillis),
                            true
                        )
                    )

                    // Writes the date into an existing record at once; for a new record document
                    // is still null here and the save click supplies the date.
                    document?.issueDate = calendar.timeInMillis
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }

        // The toolbar's left icon goes through the activity's back handling, as the system back
        // key does.
        view.findViewById<ToolbarTwoIconView>(R.id.toolbarCitizenshipForm)!!.setOnLeftClickListener { activity?.onBackPressed() }

        // Views must be bound before fillFromDocument writes into them, and the watchers below are
        // added only after it.
        initViews(view)
        fillFromDocument()

        // Удаление доступно только для уже сохранённой записи
        deleteButtonContainer.visibility = if (adapterPosition != null && adapterPosition != -1) {
            View.VISIBLE
        }
        else {
            View.GONE
        }

        // Дата
        inputDateCreatedDocument.setOnClickListener { dateDialog?.show() }
        // Each text watcher only recolours the save button; the picker rows are recoloured by the
        // selection callbacks instead.
        inputDateCreatedDocument.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateSaveButton()
            }
        })

        inputDateCreatedDocumentIconContainer.setOnClickListener { dateDialog?.show() }

        // ТекстВьюСерии
        inputSeriesInputView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateSaveButton()
            }
        })

        // ТекстВьюНомера
        inputNumberView.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateSaveButton()
            }
        })

        // ТекстВыдавшегоОргана

        inputPlaceCreatedDocument.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateSaveButton()
            }
        })

        // ТекстВьюИНН
        inputNumberDocument.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateSaveButton()
            }
        })


        // ВыборСтраны
        selectCountryInputContainer.setOnClickListener {
            // Copied to a local val so the null check and the call see the same value.
            val countriesResponse = countriesResponse
            countriesResponse?.let { countries ->
                showCountryPicker(countries)
            } ?: run {
                presenter.loadCountries()
            }
        }

        // ВыборТипаДокумента
        selectDocumentInputContainer.setOnClickListener {
            val documentsResponse = documentsResponse

            documentsResponse?.let { documents ->
                showDocumentPicker(documents)
            } ?: run {
                presenter.loadDocuments()
            }
        }

        // КнопкаУдалить
        deleteButtonContainer.setOnClickListener {
            // Checked again here even though the button is hidden for these values.
            if (adapterPosition != null && adapterPosition != -1) {
                confirmDelete()
            }
        }

        // КнопкаСохранить
        saveSubscription = ViewClicks.clicks(saveButtonContainer)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ ->
                val country = selectCountryInputValue.text.toString()
                // The country name is read from the shown text, while the country code and the
                // document type come from the selected objects.
                val type = selectedDocumentType?.name
                val documentType = selectedDocumentType?.type
                val series = inputSeriesInputView.text.toString()
                val number = inputNumberView.text.toString()
                val dateCreated = inputDateCreatedDocument.text.toString()
                val placeCreated = inputPlaceCreatedDocument.text.toString()
                val inn = inputNumberDocument.text.toString()

                // Any single non-empty value is enough to create or update document. Example: with
                // only the series typed, a new QuestionnaireDocument gets that series and empty
                // strings or nulls elsewhere, but isFormFilled is false, so nothing is sent and
                // the screen stays.
                if (country.isNotEmpty() ||
                    type != null ||
                    documentType != null ||
                    series.isNotEmpty() ||
                    number.isNotEmpty() ||
                    dateCreated.isNotEmpty() ||
                    inn.isNotEmpty() ||
                    placeCreated.isNotEmpty()
                ) {
                    if (document == null) {
                        document = QuestionnaireDocument()
                    }

                    document?.countryOfIssueName = country
                    document?.countryOfIssueCode = selectedCountry?.code
                    document?.identityCardName = type
                    // type and identityCard both receive the selected type.
                    document?.type = documentType
                    document?.identityCard = selectedDocumentType?.type
                    document?.series = series
                    document?.number = number
                    // Empty date text gives null; any text gives the calendar time, which is the
                    // stored date or the one last picked.
                    document?.issueDate = if (dateCreated == "") null else calendar.timeInMillis
                    document?.issued = placeCreated
                    document?.inn = inn
                }

                // Only a full form is passed back with its position and closes the screen; a
                // partial one stays, keeping the updated document.
                if (isFormFilled()) {
                    newCitizenshipViewCallback.saveCitizenship(document, adapterPosition)
                    FragmentNavigator.popBack(this@CitizenshipFormFragment, 1)
                }
            }
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    /**
     * Implemented by the screen that opens this form; receives the edited document, or null on
     * delete, together with its list position.
     */
    interface NewCitizenshipViewCallback {
        fun saveCitizenship(document: QuestionnaireDocument?, adapterPosition: Int?)
    }

    /**
     * Only closes the delete dialog, without deleting.
     */
    private class DeleteConfirmCallback : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    /**
     * Only closes the exit dialog and keeps the form open.
     */
    private class ExitCancelCallback : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }

    companion object {
        /**
         * The class's simple name, used to find an existing instance in the manager.
         */
        private val TAG = CitizenshipFormFragment::class.java.simpleName

        /**
         * Reuses the fragment found under TAG or makes a new one, then sets its callback and
         * replaces its arguments with the document and, when given, the position.
         */
        fun newInstance(document: QuestionnaireDocument?, position: Int?, viewCallback: NewCitizenshipViewCallback, supportFragmentManager: FragmentManager): CitizenshipFormFragment {
            var fragment = supportFragmentManager.findFragmentByTag(TAG) as CitizenshipFormFragment?

            if (fragment == null) fragment = CitizenshipFormFragment()

            fragment.newCitizenshipViewCallback = viewCallback

            val args = Bundle()
            args.putParcelable("CITIZENSHIP", document)
            // A null position stores no key, which onCreate reads as -1.
            if (position != null) {
                args.putInt("CITIZENSHIP_ADAPTER_POSITION", position)
            }

            fragment.arguments = args

            return fragment
        }
    }
}
