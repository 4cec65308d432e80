/*
 * Drives the contacts step of a questionnaire: email, INN, SNILS and three phone rows (mobile,
 * job, home), each with a country code picker. onViewCreated binds the views, wires validation and
 * click handlers, then asks the presenter to load details; the presenter answers through
 * bindQuestionnaire, which stores the loaded questionnaire and country list and fills the fields.
 * Validation runs three ways: debounced text streams and focus loss set field errors, while every
 * edit recomputes isFormValid to tint the save button. submit sends both the loaded values and the
 * edited ones to the presenter, whose answer arrives in onSubmitResult.
 */
package ru.ralvoza.finance.feature.questionnaire.contacts

import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import java.util.concurrent.TimeUnit

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireBusiness
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireHome
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireMobile
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

import unnamed.ContactsView
import unnamed.ErrorDisplayHelper
import unnamed.InsetsHelper
import unnamed.ProgressAnimator
import unnamed.SimpleTextWatcher
import unnamed.KeyboardHelper
import unnamed.FragmentNavigator
import unnamed.SnackbarHelper
import unnamed.QuestionnaireFlagHolder
import unnamed.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Implements ContactsView so the presenter can push data, progress, errors and results, and the
 * picker callback so CountryWithPhoneBottomSheetFragment can hand back a chosen country.
 */
class ContactsFragment : MvpAppCompatFragment(), ContactsView,
  CountryWithPhoneBottomSheetFragment.CountrySelectionCallback {

  /**
   * Assigned through ContactsFragment$$PresentersBinder.bind, so it must not be read before Moxy
   * has bound it.
   */
  @InjectPresenter
  lateinit var presenter: ContactsPresenter

  private lateinit var mobileFlag: ImageView
  private lateinit var jobFlag: ImageView
  private lateinit var homeFlag: ImageView

  private lateinit var mobileCodeText: TextView
  private lateinit var mobileNumber: EditText

  /**
   * Country chosen for each phone row; set by bindQuestionnaire, replaced by onCountrySelected,
   * and used by submit in preference to the loaded values.
   */
  private var mobileCountry: QuestionnaireCitizenshipCountry? = null
  private var jobCountry: QuestionnaireCitizenshipCountry? = null
  private var homeCountry: QuestionnaireCitizenshipCountry? = null
  /**
   * Stays null until bindQuestionnaire runs, and the code containers' click handlers open no
   * picker while it is null.
   */
  private var countriesResponse: QuestionnaireCitizenshipCountriesResponse? = null

  private lateinit var emailContainer: ViewGroup
  private lateinit var emailInput: EditText
  private lateinit var emailLayout: TextInputLayout

  private lateinit var jobPhoneNumber: EditText
  private lateinit var jobPhoneCode: TextView

  private lateinit var homePhoneNumber: EditText
  private lateinit var homePhoneCode: TextView

  private lateinit var innContainer: ViewGroup
  private lateinit var innInput: EditText
  private lateinit var innLayout: TextInputLayout

  private lateinit var snilsContainer: ViewGroup
  private lateinit var snilsInput: EditText
  private lateinit var snilsLayout: TextInputLayout

  private lateinit var checkBoxContainer: ViewGroup
  private lateinit var confirmCheckBox: CheckBox
  private lateinit var checkBoxDescription: TextView
  private lateinit var saveButtonContainer: FrameLayout

  private lateinit var homeCodeContainer: LinearLayout
  private lateinit var jobCodeContainer: LinearLayout
  private lateinit var mobileCodeContainer: LinearLayout

  /**
   * Values as loaded in bindQuestionnaire; submit passes them unchanged alongside the values read
   * from the fields.
   */
  private var juridicalStatus: String? = null
  private var relationType: String? = null
  /**
   * Text shown by showContinueDialog; while it is null no dialog appears.
   */
  private var disclaimer: String? = null
  private var email: String? = null
  private var business: QuestionnaireBusiness? = null
  private var home: QuestionnaireHome? = null
  private var mobile: QuestionnaireMobile? = null
  private var inn: String? = null
  private var snils: String? = null

  private var dialog: AlertDialog? = null
  private var snackbar: Snackbar? = null

  /**
   * Live validation subscriptions; disposed in onDestroyView, or earlier by the focus listeners
   * when a field is left invalid.
   */
  private var innDisposable: Disposable? = null
  private var snilsDisposable: Disposable? = null
  private var emailDisposable: Disposable? = null

  // Phone row the country picker was opened for
  private var pickerTarget: Int = -1

  private lateinit var progressAnimator: ProgressAnimator

  /**
   * Email, INN and SNILS share one included layout, so each is looked up inside its own container
   * by the same child ids. Every lookup uses !!, so a missing id fails here at view creation.
   */
  private fun bindViews(view: View) {
    mobileFlag = view.findViewById<ImageView>(R.id.countryFlagMobile)!!
    jobFlag = view.findViewById<ImageView>(R.id.countryFlagJob)!!
    homeFlag = view.findViewById<ImageView>(R.id.countryFlagHome)!!

    mobileCodeText = view.findViewById<TextView>(R.id.etPhoneMobileCode)!!
    mobileNumber = view.findViewById<EditText>(R.id.etPhoneMobileNumber)!!

    emailContainer = view.findViewById<ViewGroup>(R.id.inputViewEmailContainer)!!
    emailLayout = emailContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
    emailInput = emailContainer.findViewById<EditText>(R.id.input_text_item)!!
    emailInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

    jobPhoneCode = view.findViewById<TextView>(R.id.etPhoneJobCode)!!
    jobPhoneNumber = view.findViewById<EditText>(R.id.etPhoneJobNumber)!!

    homePhoneCode = view.findViewById<TextView>(R.id.etPhoneHomeCode)!!
    homePhoneNumber = view.findViewById<EditText>(R.id.etPhoneHomeNumber)!!

    innContainer = view.findViewById<ViewGroup>(R.id.inputViewInnContainer)!!
    innLayout = innContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
    innInput = innContainer.findViewById<EditText>(R.id.input_text_item)!!
    // TYPE_CLASS_PHONE brings up a phone-style keypad for INN and SNILS.
    innInput.inputType = InputType.TYPE_CLASS_PHONE

    snilsContainer = view.findViewById<ViewGroup>(R.id.inputViewSnilsContainer)!!
    snilsLayout = snilsContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
    snilsInput = snilsContainer.findViewById<EditText>(R.id.input_text_item)!!
    snilsInput.inputType = InputType.TYPE_CLASS_PHONE
    snilsInput.imeOptions = EditorInfo.IME_ACTION_DONE

    checkBoxContainer = view.findViewById<ViewGroup>(R.id.checkBoxWithTextContainer)!!
    confirmCheckBox = checkBoxContainer.findViewById<CheckBox>(R.id.checkBox)!!
    checkBoxDescription = checkBoxContainer.findViewById<TextView>(R.id.itemValue)!!
    saveButtonContainer = view.findViewById<FrameLayout>(R.id.saveButtonContainer)!!

    homeCodeContainer = view.findViewById<LinearLayout>(R.id.homeCodeContainer)!!
    jobCodeContainer = view.findViewById<LinearLayout>(R.id.jobCodeContainer)!!
    mobileCodeContainer = view.findViewById<LinearLayout>(R.id.mobileCodeContainer)!!

    setInputHints()
  }

  private fun setInputHints() {
    innLayout.hint = getString(R.string.inn)
    snilsLayout.hint = getString(R.string.snils)
    emailLayout.hint = getString(R.string.email)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return inflater.inflate(R.layout.fragment_questionnaire_contacts, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    InsetsHelper.applyInsets(view)

    progressAnimator =
      ProgressAnimator(view.findViewById(R.id.progressBar))

    (view.findViewById<View?>(R.id.toolbarContactsQuestionnaire) as ToolbarTwoIconView)
      .setOnLeftClickListener { activity?.onBackPressed() }

    // Must run before any listener below, since they all touch the lateinit views.
    bindViews(view)

    // Colors the consent text from character offset 13 to its end in the primary color; skipped
    // when the fragment has no context.
    context?.let { ctx ->
      val passportDescriptionText = SpannableStringBuilder(getString(R.string.consent_to_receive_account_information))
      passportDescriptionText.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.colorPrimary)),
        13,
        passportDescriptionText.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
      checkBoxDescription.text = passportDescriptionText
    }

    // Each edit recomputes the whole form so the save button tint follows the current state at
    // once, independent of the debounced error messages below.
    emailInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setSaveEnabled(isFormValid())
      }
    })

    innInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setSaveEnabled(isFormValid())
      }
    })

    snilsInput.addTextChangedListener(object : SimpleTextWatcher() {
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setSaveEnabled(isFormValid())
      }
    })

    // Shows or clears the INN error one second after typing stops; empty input clears the error
    // rather than flagging it. Results are observed on the main thread because they write to the
    // layout.
    innDisposable = innInput.textChanges()
      .debounce(VALIDATION_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { input ->
        if (input.isNotEmpty() &&
          !presenter.isValidInn(input.toString())
        ) {
          innLayout.error = getString(R.string.inn_is_incorrect)
        } else {
          innLayout.error = null
        }
      }

    // Same debounced pattern for SNILS, using the presenter's SNILS check.
    snilsDisposable = snilsInput.textChanges()
      .debounce(VALIDATION_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { input ->
        if (input.isNotEmpty() &&
          !presenter.isValidSnils(input.toString())
        ) {
          snilsLayout.error = getString(R.string.snils_is_incorrect)
        } else {
          snilsLayout.error = null
        }
      }

    // Same pattern for email, checked with Patterns.EMAIL_ADDRESS; for example "user@" shows the
    // error after the pause, while an emptied field clears it.
    emailDisposable = emailInput.textChanges()
      .debounce(VALIDATION_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { input ->
        if (input.isNotEmpty() &&
          !Patterns.EMAIL_ADDRESS.matcher(input).matches()
        ) {
          emailLayout.error = getString(R.string.email_is_incorrect)
        } else {
          emailLayout.error = null
        }
      }

    // Tapping the text toggles the checkbox itself; only a change to checked shows the disclaimer
    // dialog, whereas a direct tap on the box below only updates the button tint.
    checkBoxDescription.setOnClickListener {
      confirmCheckBox.isChecked = !confirmCheckBox.isChecked
      setSaveEnabled(isFormValid())

      if (confirmCheckBox.isChecked) {
        showContinueDialog()
      }
    }

    confirmCheckBox.setOnClickListener { setSaveEnabled(isFormValid()) }

    // pickerTarget records which row asked, so onCountrySelected can route the answer; nothing
    // opens until the country list has loaded.
    mobileCodeContainer.setOnClickListener {
      pickerTarget = PICKER_MOBILE
      countriesResponse?.let { showCountryPicker(mobileCountry, it) }
    }

    jobCodeContainer.setOnClickListener {
      pickerTarget = PICKER_JOB
      countriesResponse?.let { showCountryPicker(jobCountry, it) }
    }

    homeCodeContainer.setOnClickListener {
      pickerTarget = PICKER_HOME
      countriesResponse?.let { showCountryPicker(homeCountry, it) }
    }

    validateEmailOnFocus(emailInput, emailLayout)
    validateInnOnFocus(innInput, innLayout)
    validateSnilsOnFocus(snilsInput, snilsLayout)

    // The button is only tinted, never disabled; submit re-checks isFormValid and does nothing
    // when it fails.
    saveButtonContainer.setOnClickListener { submit() }

    // Last step, after all views and listeners exist, because the answer comes back through
    // bindQuestionnaire, which writes into these views.
    presenter.loadDetails()
  }

  /**
   * Clears the error while the field has focus or holds a matching address; on blur with empty or
   * non-matching text it shows the error and disposes the debounced email stream, so afterwards
   * the error changes only on focus changes. Unlike the stream, an empty email counts as an error
   * here.
   */
  private fun validateEmailOnFocus(formEditText: EditText, inputLayout: TextInputLayout) {
    formEditText.setOnFocusChangeListener { _, hasFocus ->
      if (formEditText.text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(formEditText.text)
          .matches() || hasFocus
      ) {
        inputLayout.error = null
      } else {
        inputLayout.error = getString(R.string.email_is_incorrect)
        emailDisposable?.dispose()
        emailDisposable = null
      }
    }
  }

  /**
   * Shows the error only on blur with non-empty text the presenter rejects; empty input or
   * regaining focus clears it. The first such failure disposes the INN stream for the rest of this
   * view's life.
   */
  private fun validateInnOnFocus(formEditText: EditText, inputLayout: TextInputLayout) {
    formEditText.setOnFocusChangeListener { _, hasFocus ->
      if (formEditText.text.isNotEmpty() && !presenter.isValidInn(formEditText.text.toString())
        && !hasFocus
      ) {
        inputLayout.error = getString(R.string.inn_is_incorrect)
        innDisposable?.dispose()
        innDisposable = null
      } else {
        inputLayout.error = null
      }
    }
  }

  /**
   * Same rules as the INN focus check, applied to SNILS with the presenter's SNILS rule.
   */
  private fun validateSnilsOnFocus(formEditText: EditText, inputLayout: TextInputLayout) {
    formEditText.setOnFocusChangeListener { _, hasFocus ->
      if (formEditText.text.isNotEmpty() && !presenter.isValidSnils(formEditText.text.toString())
        && !hasFocus
      ) {
        inputLayout.error = getString(R.string.snils_is_incorrect)
        snilsDisposable?.dispose()
        snilsDisposable = null
      } else {
        inputLayout.error = null
      }
    }
  }

  /**
   * Only swaps the background between full and translucent green; clicks stay active either way.
   * Does nothing without a context.
   */
  private fun setSaveEnabled(enabled: Boolean) {
    context?.let {
      saveButtonContainer.background = ContextCompat.getDrawable(
        it,
        if (enabled) R.drawable.button_background_green else R.drawable.button_background_green_a40
      )
    }
  }

  /**
   * True only when email is non-empty and matches Patterns.EMAIL_ADDRESS, the consent box is
   * checked, and SNILS and INN are each empty or accepted by the presenter. Example: a valid
   * email, a checked box, empty SNILS and an INN of "123" that the presenter rejects gives false.
   */
  private fun isFormValid(): Boolean {
    return if (emailInput.text.isNullOrEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailInput.text)
        .matches() ||
      !confirmCheckBox.isChecked
    ) {
      false
    } else {
      if (!snilsInput.text.isNullOrEmpty() && !presenter.isValidSnils(snilsInput.text.toString())) {
        return false
      }
      if ((innInput.text.isNullOrEmpty() || presenter.isValidInn(innInput.text.toString()))) {
        true
      } else {
        false
      }
    }
  }

  /**
   * Needs both an attached activity and loaded details; otherwise checking the box shows nothing.
   */
  private fun showContinueDialog() {
    val message = disclaimer
    val activity = this.activity
    if (activity != null && message != null) {
      val buttonText = getString(R.string.continue_working)
      ErrorDisplayHelper.showDialog(activity, null, message, buttonText)
    }
  }

  /**
   * Passes the stored loaded values first, then the values read from the fields. A phone row
   * becomes an object only when its number is non-empty; its country code falls back to the loaded
   * one and its phone code to the text shown in the row's code label.
   */
  private fun submit() {
    if (isFormValid()) {
      presenter.submitContacts(
        juridicalStatus,
        relationType,
        email,
        business,
        mobile,
        home,
        inn,
        snils,
        emailInput.text.toString(),
        if (jobPhoneNumber.text.toString().isNotEmpty()) {
          QuestionnaireBusiness(
            jobCountry?.code ?: business?.countryCode,
            jobCountry?.name,
            jobCountry?.phoneCode ?: jobPhoneCode.text.toString(),
            jobPhoneNumber.text.toString()
          )
        } else {
          null
        },
        if (mobileNumber.text.toString().isNotEmpty()) {
          QuestionnaireMobile(
            mobileCountry?.code ?: mobile?.countryCode,
            mobileCountry?.name,
            mobileCountry?.phoneCode ?: mobileCodeText.text.toString(),
            mobileNumber.text.toString()
          )
        } else {
          null
        },
        if (homePhoneNumber.text.toString().isNotEmpty()) {
          QuestionnaireHome(
            homeCountry?.code ?: home?.countryCode,
            homeCountry?.name,
            homeCountry?.phoneCode ?: homePhoneCode.text.toString(),
            homePhoneNumber.text.toString()
          )
        } else {
          null
        },
        innInput.text.toString(),
        snilsInput.text.toString()
      )
    }
  }

  /**
   * Keeps the returned dialog so the next call can pass it back to ErrorDisplayHelper.
   */
  override fun showErrorDialog(message: String) {
    dialog = ErrorDisplayHelper.showErrorDialog(activity, dialog, message)
  }

  /**
   * A non-null error shows a dialog whose button sets the questionnaire flag to -1 and finishes
   * with result 3; a null error sets the flag to 1 and finishes with result 2 straight away.
   */
  override fun onSubmitResult(error: String?) {
    if (error != null) {
      dialog = null
      dialog = ErrorDisplayHelper.showDialog(
        activity,
        getString(R.string.error),
        error,
        getString(R.string.ok),
        null,
        object : ErrorDisplayHelper.ButtonCallback {
          override fun onClick(dialog: AlertDialog) {
            dialog.dismiss()
            QuestionnaireFlagHolder.instance.setFlag(-1)
            FragmentNavigator.finishWithResult(this@ContactsFragment, 3)
          }
        })
    } else {
      QuestionnaireFlagHolder.instance.setFlag(1)
      FragmentNavigator.finishWithResult(this, 2)
    }
  }

  override fun hideSnackbar() {
    SnackbarHelper.dismiss(snackbar)
    snackbar = null
  }

  /**
   * The retry action selects the operation: 1 reloads details, 2 resubmits, and any other value
   * does nothing.
   */
  override fun showSnackbar(message: String, action: Int) {
    snackbar = ErrorDisplayHelper.showRetrySnackbar(view, snackbar, message) { _ ->
      when (action) {
        1 -> presenter.loadDetails()
        2 -> submit()
      }
    }
  }

  override fun hideProgress() {
    progressAnimator.hide()
  }

  override fun showProgress() {
    progressAnimator.show()
  }

  /**
   * Disposes all three validation streams because they write into views being released here, then
   * dismisses the snackbar and hides progress and the keyboard.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    innDisposable?.dispose()
    innDisposable = null
    snilsDisposable?.dispose()
    snilsDisposable = null
    emailDisposable?.dispose()
    emailDisposable = null
    snackbar?.dismiss()
    progressAnimator.hide()

    KeyboardHelper.hideKeyboard(this)
  }

  /**
   * Stores the loaded questionnaire fields for submit, keeps the country list for the pickers,
   * then fills each input. Every phone row ends with a non-null country from setCountryHint, with
   * the first listed country as the fallback.
   */
  override fun bindQuestionnaire(
    questionnairesDetailsResponse: QuestionnairesDetailsResponse,
    questionnaireCitizenshipCountriesResponse: QuestionnaireCitizenshipCountriesResponse
  ) {
    juridicalStatus = questionnairesDetailsResponse.questionnaire?.juridicalStatus
    relationType = questionnairesDetailsResponse.questionnaire?.relationType
    countriesResponse = questionnaireCitizenshipCountriesResponse
    disclaimer = questionnairesDetailsResponse.disclaimerTermConditions
    email = questionnairesDetailsResponse.questionnaire?.email
    business = questionnairesDetailsResponse.questionnaire?.business
    home = questionnairesDetailsResponse.questionnaire?.home
    mobile = questionnairesDetailsResponse.questionnaire?.mobile
    inn = questionnairesDetailsResponse.questionnaire?.inn
    snils = questionnairesDetailsResponse.questionnaire?.snils

    mobileNumber.setText(mobile?.number)
    // The first listed country is only the fallback; a null list gives a null receiver.
    mobileCountry = questionnaireCitizenshipCountriesResponse.listCountries?.get(0)
      .setCountryHint(mobile?.countryName, mobile?.countryPhone, mobile?.countryCode, mobileFlag, mobileCodeText)

    // Setting text fires the text watchers above, so the save button tint reflects the loaded
    // values.
    emailInput.setText(email)

    jobPhoneNumber.setText(business?.number)
    jobCountry = questionnaireCitizenshipCountriesResponse.listCountries?.get(0)
      .setCountryHint(business?.countryName, business?.countryPhone, business?.countryCode, jobFlag, jobPhoneCode)

    homePhoneNumber.setText(home?.number)
    homeCountry = questionnaireCitizenshipCountriesResponse.listCountries?.get(0)
      .setCountryHint(home?.countryName, home?.countryPhone, home?.countryCode, homeFlag, homePhoneCode)

    innInput.setText(inn)
    snilsInput.setText(snils)
  }

  // Uses the saved phone's country when it is complete, otherwise the given country
  private fun QuestionnaireCitizenshipCountry?.setCountryHint(
    savedName: String?,
    savedPhone: String?,
    savedCode: Long?,
    flag: ImageView,
    codeText: TextView
  ): QuestionnaireCitizenshipCountry {
    // Saved values win only when name, phone and code are all present; one missing value swaps all
    // three for the receiver's, so a saved phone without a country name shows the fallback
    // country's code instead.
    var name = savedName
    var code = savedPhone
    var id = savedCode
    if (name == null || code == null || id == null) {
      name = this?.name
      code = this?.phoneCode
      id = this?.code
    }
    // The flag is looked up as drawable "ic_<code>"; it stays unchanged when the receiver is null,
    // the fragment has no context, or no such drawable exists (identifier 0).
    context?.let { cnt ->
      if (this != null) {
        val spinnerItemID: Int = cnt.resources.getIdentifier(
          "ic_$id",
          "drawable",
          cnt.packageName
        )
        if (spinnerItemID != 0) {
          flag.setImageResource(spinnerItemID)
        }
      }
    }

    codeText.text = String.format(
      "%s %s",
      getString(R.string.code),
      code
    )
    // Returns a new country from the chosen values, so the caller's row country is never null
    // afterwards.
    return QuestionnaireCitizenshipCountry(id, name, code)
  }

  /**
   * Looks up the flag drawable "ic_<code>" (0 when missing or without a context), then updates
   * only the row recorded in pickerTarget; the initial -1 matches no row, so a selection before
   * any row was tapped changes nothing.
   */
  override fun onCountrySelected(itemType: QuestionnaireCitizenshipCountry) {
    val countryFlag: Int = context?.let {
      it.resources.getIdentifier(
        "ic_${itemType.code}",
        "drawable",
        it.packageName
      )
    } ?: 0
    val countryCode = itemType.phoneCode

    when (pickerTarget) {
      PICKER_MOBILE -> {
        mobileCountry = itemType
        mobileCodeText.text = String.format(
          "%s %s",
          getString(R.string.code),
          countryCode
        )
        if (countryFlag != 0) {
          mobileFlag.setImageResource(countryFlag)
        }
      }

      PICKER_JOB -> {
        jobCountry = itemType
        jobPhoneCode.text = String.format(
          "%s %s",
          getString(R.string.code),
          countryCode
        )
        if (countryFlag != 0) {
          jobFlag.setImageResource(countryFlag)
        }
      }

      PICKER_HOME -> {
        homeCountry = itemType
        homePhoneCode.text = String.format(
          "%s %s",
          getString(R.string.code),
          countryCode
        )
        if (countryFlag != 0) {
          homeFlag.setImageResource(countryFlag)
        }
      }
    }
  }

  /**
   * fragmentManager is null when the fragment is not attached, and then no picker is shown.
   */
  private fun showCountryPicker(
    itemType: QuestionnaireCitizenshipCountry?,
    countries: QuestionnaireCitizenshipCountriesResponse
  ) {
    val fm = fragmentManager
    if (fm != null) {
      CountryWithPhoneBottomSheetFragment.newInstance(itemType, countries, this, fm).show(fm, "dialogSheetCitizenshipCountry")
    }
  }

  /**
   * VALIDATION_DEBOUNCE_MS is the quiet time before live error checks run; the PICKER values
   * identify phone rows in pickerTarget.
   */
  companion object {
    private const val VALIDATION_DEBOUNCE_MS = 1000L
    private const val PICKER_MOBILE = 1
    private const val PICKER_JOB = 2
    private const val PICKER_HOME = 3
  }
}
