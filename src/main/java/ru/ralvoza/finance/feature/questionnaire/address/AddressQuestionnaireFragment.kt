/*
 * Shows and saves the actual-address part of a questionnaire through a Moxy presenter, which
 * answers through the view callbacks showDetails, showCountries and onSaveResult. A country picked
 * in a bottom sheet switches the form between one free-text address field and a structured chain
 * of region, district, city, area and street. Each level of the chain is picked in an autocomplete
 * bottom sheet that calls back onFilterSelected. Changing or deleting a level runs the cascading
 * clear* methods, which empty every level below it. isFormComplete decides both the save button's
 * look and whether submitAddress reads the views and calls presenter.saveAddress.
 */
package ru.ralvoza.finance.feature.questionnaire.address

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.questionnaire.CountryBottomSheetFragment
import ru.ralvoza.finance.network.model.AddressAutoComplete
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireActualAddress
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry
import ru.ralvoza.finance.network.model.questionnaire.QuestionnairesDetailsResponse

import unnamed.AddressQuestionnaireView
import com.google.android.material.snackbar.Snackbar
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.KeyboardHelper
import unnamed.ProgressAnimator
import unnamed.QuestionnaireFlagHolder
import unnamed.SimpleTextWatcher
import unnamed.SnackbarHelper
import unnamed.InsetsHelper

/**
 * The fragment passes itself as the callback to both bottom sheets, so country and address picks
 * come back here as onCountrySelected and onFilterSelected.
 */
class AddressQuestionnaireFragment : MvpAppCompatFragment(), AddressQuestionnaireView, CountryBottomSheetFragment.FilterViewCallback, AddressSearchBottomSheetFragment.FilterCallback {

    @InjectPresenter
    lateinit var presenter: AddressQuestionnairePresenter

    // UI variables
    // iconDeleteContainer - контейнер @id/iconDeleteContainer
    // tvSelectedInput - TextView @id/itemValue
    // tvSelectedInputTitle - TextView @id/itemTitle
    private lateinit var selectCountryInputContainer: ViewGroup
    /**
     * Hidden until updateCountryUi gets a non-empty country name.
     */
    private lateinit var selectCountryInputTitle: TextView
    /**
     * Holds the chosen country name, which updateCountryUi compares with the common_russia string
     * to pick the form mode.
     */
    private lateinit var selectCountryInputValue: TextView

    // inputAddress... переменные для контейнеров с @id/inputViewAddress...
    private lateinit var inputAddressContainer: ViewGroup
    /**
     * The free-text address used when the country is not the common_russia one; isFormComplete
     * requires its container to be VISIBLE on that path.
     */
    private lateinit var inputAddressInputLayout: TextInputLayout
    private lateinit var inputAddressInputView: EditText
    /**
     * Its click opens the search with tag "REGION" and no code, since region is the top level of
     * the chain.
     */
    private lateinit var inputAddressRegionContainer: ViewGroup
    private lateinit var tvSelectedInputRegion: TextView
    private lateinit var tvSelectedInputRegionTitle: TextView
    /**
     * Every delete icon is shown only once its row has a value, either loaded in showDetails or
     * picked in onFilterSelected.
     */
    private lateinit var iconDeleteContainerRegion: FrameLayout
    /**
     * The district, city, area and street rows below share the same included layout as the region
     * row, so each has a value, a title and a delete icon.
     */
    private lateinit var inputAddressDistrictContainer: ViewGroup
    private lateinit var tvSelectedInputDistrict: TextView
    private lateinit var tvSelectedInputDistrictTitle: TextView
    private lateinit var iconDeleteContainerDistrict: FrameLayout
    private lateinit var inputAddressCityContainer: ViewGroup
    private lateinit var tvSelectedInputCity: TextView
    private lateinit var tvSelectedInputCityTitle: TextView
    private lateinit var iconDeleteContainerCity: FrameLayout
    private lateinit var inputAddressAreaContainer: ViewGroup
    private lateinit var tvSelectedInputArea: TextView
    private lateinit var tvSelectedInputAreaTitle: TextView
    private lateinit var iconDeleteContainerArea: FrameLayout
    private lateinit var inputAddressStreetContainer: ViewGroup
    private lateinit var tvSelectedInputStreet: TextView
    private lateinit var tvSelectedInputStreetTitle: TextView
    private lateinit var iconDeleteContainerStreet: FrameLayout
    private lateinit var inputAddressHouseContainer: ViewGroup
    private lateinit var inputAddressHouseInputLayout: TextInputLayout
    /**
     * The house number is required on the structured path and watched by the shared text watcher.
     */
    private lateinit var inputAddressHouseInputView: EditText
    private lateinit var inputAddressHouseBuildingContainer: ViewGroup
    private lateinit var inputAddressHouseBuildingInputLayout: TextInputLayout
    /**
     * The building and flat are sent on save but are never checked for completeness, so they have
     * no watcher.
     */
    private lateinit var inputAddressHouseBuildingInputView: EditText
    private lateinit var inputAddressNumberContainer: ViewGroup
    private lateinit var inputAddressNumberInputLayout: TextInputLayout
    private lateinit var inputAddressNumberInputView: EditText
    private lateinit var inputPostAddressContainer: ViewGroup
    private lateinit var inputPostAddressInputLayout: TextInputLayout
    /**
     * The postal code is set to a numeric keyboard in bindViews and is overwritten by the street
     * pick's index.
     */
    private lateinit var inputPostAddressInputView: EditText

    private lateinit var checkBoxWithTextContainer: ViewGroup
    /**
     * Must be checked on both completeness paths before saving can go ahead.
     */
    private lateinit var checkBoxConfirm: CheckBox
    /**
     * Tapping this text also toggles the checkbox and may show the disclaimer.
     */
    private lateinit var checkBoxTextDescription: TextView
    /**
     * Only the background changes with completeness; the click listener stays active and
     * submitAddress checks again.
     */
    private lateinit var saveButtonContainer: FrameLayout
    /**
     * Its visibility works as the mode switch that isFormComplete and validateRequiredFields read
     * to tell a structured address from a free-text one.
     */
    private lateinit var russiaAddressContainer: LinearLayout

    // Data variables
    private var actualAddress: QuestionnaireActualAddress? = null
    /**
     * Shown only when the checkbox is turned on through its text; it stays null until showDetails
     * runs.
     */
    private var disclaimerText: String? = null
    /**
     * This value and relationType are copied from the loaded questionnaire and passed to
     * saveAddress unchanged.
     */
    private var juridicalStatus: String? = null
    private var relationType: String? = null
    /**
     * Set from the loaded address only when it has both a code and a name; its code and name are
     * sent on save and it preselects the country sheet.
     */
    private var citizenshipCountry: QuestionnaireCitizenshipCountry? = null
    /**
     * Caches the country list after the first load so later taps open the sheet without another
     * request.
     */
    private var citizenshipCountriesResponse: QuestionnaireCitizenshipCountriesResponse? = null
    /**
     * The five fields below hold this session's picks, null until a pick or after a clear; their
     * kladrCode is preferred over the loaded codes when the next search is opened.
     */
    private var regionAddress: AddressAutoComplete? = null
    private var districtAddress: AddressAutoComplete? = null
    private var cityAddress: AddressAutoComplete? = null
    private var areaAddress: AddressAutoComplete? = null
    private var streetAddress: AddressAutoComplete? = null

    // other
    private var errorDialog: AlertDialog? = null
    /**
     * Passed back into showErrorSnackbar and dropped in dismissSnackbar.
     */
    private var snackbar: Snackbar? = null
    /**
     * Created in onViewCreated; onDestroyView calls hide on it, so that method relies on
     * onViewCreated having run, since reading an unset lateinit throws.
     */
    private lateinit var progressAnimator: ProgressAnimator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_address_questionnaire, container, false)
    }

    /**
     * Releases the screen's transient UI when the view goes away: the snackbar, the progress bar
     * and the soft keyboard.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
        progressAnimator.hide()
        KeyboardHelper.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsHelper.applyInsets(view)

        progressAnimator = ProgressAnimator(view.findViewById<ProgressBar>(R.id.progressBar))

        // The !! fails fast when the layout lacks this id rather than failing later on a null
        // toolbar.
        val toolbar = view.findViewById<ToolbarTwoIconView>(R.id.toolbarAddressQuestionnaire)!!
        // The toolbar's left icon uses the activity's back handling instead of closing the
        // fragment directly.
        toolbar.setOnLeftClickListener { activity?.onBackPressed() }

        // Must run before any listener below, because every view field is lateinit.
        bindViews(view)

        // The span colours the text from character index 13 to the end, so a 40-character string
        // gets indexes 13 to 39 coloured; setSpan rejects a start beyond the length, so the string
        // must have at least 13 characters.
        context?.let { ctx ->
            val spannableString = SpannableStringBuilder(getString(R.string.address_questionnaire_confirm_checkbox_text))
            val orangeColor = ContextCompat.getColor(ctx, R.color.color_orange)
            spannableString.setSpan(
                ForegroundColorSpan(orangeColor),
                13,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            checkBoxTextDescription.text = spannableString
        }

        // The widget does not toggle the box when its text is tapped, so this flips it by hand,
        // refreshes the button and shows the disclaimer only when turning it on.
        checkBoxTextDescription.setOnClickListener {
            checkBoxConfirm.isChecked = !checkBoxConfirm.isChecked
            updateSaveButton(isFormComplete())
            if (checkBoxConfirm.isChecked) showDisclaimer()
        }

        // Here the CheckBox has already toggled itself, so the listener only recomputes the button
        // state.
        checkBoxConfirm.setOnClickListener {
            updateSaveButton(isFormComplete())
        }

        saveButtonContainer.setOnClickListener { submitAddress() }

        // One watcher serves the three EditTexts that feed isFormComplete; the region and street
        // rows are TextViews set in code, and only the region pick refreshes the button itself.
        val formWatcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) = updateSaveButton(isFormComplete())
        }
        inputAddressInputView.addTextChangedListener(formWatcher)
        inputPostAddressInputView.addTextChangedListener(formWatcher)
        inputAddressHouseInputView.addTextChangedListener(formWatcher)

        // Called after the listeners are set; the answer comes back through showDetails, or
        // through showRetrySnackbar on failure.
        presenter.loadDetails()

        // With no cached list the presenter loads one, and showCountries then caches it and opens
        // the sheet, so the first tap needs a network round trip.
        selectCountryInputContainer.setOnClickListener {
            citizenshipCountriesResponse?.let { showCountrySheet(it) } ?: presenter.loadCountries()
        }

        // The current text seeds the search, and the tag picks the branch of onFilterSelected that
        // receives the result.
        inputAddressRegionContainer.setOnClickListener {
            showAddressSearch(
                tvSelectedInputRegion.text.toString(),
                null,
                "REGION"
            )
        }

        // Each lower level first uses the nearest upper level picked in this session, then the
        // loaded codes from its own level upward; nonEmptyOrNull makes an empty code fall through
        // to the next option just like a null one.
        inputAddressDistrictContainer.setOnClickListener {
            val districtCode = (regionAddress?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.district?.kladrCode.nonEmptyOrNull())

            showAddressSearch(
                tvSelectedInputDistrict.text.toString(),
                districtCode,
                "DISTRICT"
            )
        }

        // For example, if only a region was picked, its code is used; if nothing was picked, the
        // loaded city code is used, then the loaded district code.
        inputAddressCityContainer.setOnClickListener {
            val districtCode = (districtAddress?.kladrCode.nonEmptyOrNull()
                ?: regionAddress?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.city?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.district?.kladrCode.nonEmptyOrNull())

            showAddressSearch(
                tvSelectedInputCity.text.toString(),
                districtCode,
                "CITY"
            )
        }

        // If a city was picked, its code wins even when a region was picked too; with no picks,
        // the loaded area, city and district codes are tried in that order.
        inputAddressAreaContainer.setOnClickListener {
            val districtCode = (cityAddress?.kladrCode.nonEmptyOrNull()
                ?: districtAddress?.kladrCode.nonEmptyOrNull()
                ?: regionAddress?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.area?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.city?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.district?.kladrCode.nonEmptyOrNull())

            showAddressSearch(
                tvSelectedInputArea.text.toString(),
                districtCode,
                "AREA"
            )
        }

        // With no picks and no loaded codes, the search opens with a null code, like the region
        // search.
        inputAddressStreetContainer.setOnClickListener {
            val districtCode = (areaAddress?.kladrCode.nonEmptyOrNull()
                ?: cityAddress?.kladrCode.nonEmptyOrNull()
                ?: districtAddress?.kladrCode.nonEmptyOrNull()
                ?: regionAddress?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.street?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.area?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.city?.kladrCode.nonEmptyOrNull()
                ?: actualAddress?.details?.district?.kladrCode.nonEmptyOrNull())

            showAddressSearch(
                tvSelectedInputStreet.text.toString(),
                districtCode,
                "STREET"
            )
        }

        // Deleting the region also hides the structured container and, through clearRegion,
        // empties every lower level, the free-text address and the postal code.
        iconDeleteContainerRegion.setOnClickListener {
            russiaAddressContainer.visibility = View.GONE
            clearRegion()
        }

        // These delete icons cascade only downward; the levels above and the postal code stay as
        // they are.
        iconDeleteContainerDistrict.setOnClickListener {
            clearDistrict()
        }

        iconDeleteContainerCity.setOnClickListener {
            clearCity()
        }

        iconDeleteContainerArea.setOnClickListener {
            clearArea()
        }

        iconDeleteContainerStreet.setOnClickListener {
            clearStreet()
        }

        // Each of these three fields shows the empty-field icon when it loses focus while empty
        // and drops it on focus.
        inputAddressHouseInputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            applyHintIfEmpty(inputAddressHouseInputView, hasFocus)
        }

        inputPostAddressInputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            applyHintIfEmpty(inputPostAddressInputView, hasFocus)
        }

        inputAddressInputView.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            applyHintIfEmpty(inputAddressInputView, hasFocus)
        }
    }

    /**
     * Called by the presenter after saveAddress; a non-null message takes the dialog path, while
     * null leaves the screen at once.
     */
    override fun onSaveResult(errorMessage: String?) {
        if (errorMessage != null) {
            errorDialog = null
            errorDialog = ErrorDisplayHelper.showDialog(
                activity,
                getString(R.string.common_error),
                errorMessage,
                getString(R.string.ok),
                null,
                object : ErrorDisplayHelper.ButtonCallback {
                    override fun onClick(dialog: AlertDialog) {
                        dialog.dismiss()
                        // Even a failed save leaves the screen once the dialog button is pressed,
                        // with flag -1. The failure and success paths pass different result codes.
                        QuestionnaireFlagHolder.instance.setFlag(-1)
                        FragmentNavigator.finishWithResult(this@AddressQuestionnaireFragment, 3)
                    }
                }
            )
        } else {
            // A null message means success; the flag and result code differ from those the dialog
            // path above sends.
            QuestionnaireFlagHolder.instance.setFlag(1)
            FragmentNavigator.finishWithResult(this, 2)
        }
    }

    /**
     * Copies the loaded questionnaire into the fields and views. A level's name is shown only when
     * its own code and the district's code are non-empty; any level missing its code raises one
     * shared error dialog at the end. The names fill the rows but leave regionAddress and the
     * other picks null, so later searches use the loaded codes.
     */
    override fun showDetails(questionnaire: QuestionnairesDetailsResponse) {
        juridicalStatus = questionnaire.questionnaire?.juridicalStatus
        relationType = questionnaire.questionnaire?.relationType
        disclaimerText = questionnaire.disclaimerTermConditions
        actualAddress = questionnaire.questionnaire?.actualAddress

        val countryName = actualAddress?.countryName
        val countryCode = actualAddress?.countryCode
        // Without both values the country stays unset and updateCountryUi is not called, so the
        // rows keep the visibility they have in the layout.
        if (countryName != null && countryCode != null) {
            val selectedCountry = QuestionnaireCitizenshipCountry().apply {
                code = countryCode
                name = countryName
            }
            citizenshipCountry = selectedCountry
            updateCountryUi(countryName)
        }

        inputAddressInputView.setText(actualAddress?.text)
        actualAddress?.details?.let { details ->
            inputPostAddressInputView.setText(details.postalCode)
            // Collects a missing code across all five levels so the dialog appears at most once.
            var kladrNull = false

            // The region row is gated on the district's code, not on a region code.
            if(details.regionName != null && details.district?.kladrCode.isNullOrEmpty().not()) {
                tvSelectedInputRegion.text = details.regionName
                tvSelectedInputRegionTitle.visibility = View.VISIBLE
                // The structured container is shown only when the loaded country name equals the
                // common_russia string.
                if(countryName == getString(R.string.common_russia)) {
                    russiaAddressContainer.visibility = View.VISIBLE
                }
                iconDeleteContainerRegion.visibility = View.VISIBLE
            }else{
                // Only a missing code sets the flag; for example a null regionName with a
                // non-empty district code just leaves the row empty, with no dialog.
                if(details.district?.kladrCode.isNullOrEmpty()){
                    kladrNull = true
                }
            }

            // If the district code is empty, every level from region to street is skipped and the
            // flag is set once.
            if(details.districtName != null && details.district?.kladrCode.isNullOrEmpty().not()) {
                tvSelectedInputDistrict.text = details.districtName
                tvSelectedInputDistrictTitle.visibility = View.VISIBLE
                iconDeleteContainerDistrict.visibility = View.VISIBLE
            }else{
                if(details.district?.kladrCode.isNullOrEmpty()){
                    kladrNull = true
                }
            }

            // The city row needs both its own code and the district's code; the area and street
            // rows below follow the same rule.
            if(details.cityName != null && details.city?.kladrCode.isNullOrEmpty().not() && details.district?.kladrCode.isNullOrEmpty().not()) {
                tvSelectedInputCity.text = details.cityName
                tvSelectedInputCityTitle.visibility = View.VISIBLE
                iconDeleteContainerCity.visibility = View.VISIBLE
            }else{
                if(details.city?.kladrCode.isNullOrEmpty()){
                    kladrNull = true
                }
            }

            if(details.areaName != null && details.area?.kladrCode.isNullOrEmpty().not() && details.district?.kladrCode.isNullOrEmpty().not()) {
                tvSelectedInputArea.text = details.areaName
                tvSelectedInputAreaTitle.visibility = View.VISIBLE
                iconDeleteContainerArea.visibility = View.VISIBLE
            }else{
                if(details.area?.kladrCode.isNullOrEmpty()){
                    kladrNull = true
                }
            }

            if(details.streetName != null && details.street?.kladrCode.isNullOrEmpty().not() && details.district?.kladrCode.isNullOrEmpty().not()) {
                tvSelectedInputStreet.text = details.streetName
                tvSelectedInputStreetTitle.visibility = View.VISIBLE
                iconDeleteContainerStreet.visibility = View.VISIBLE
            }else{
                if(details.street?.kladrCode.isNullOrEmpty()){
                    kladrNull = true
                }
            }

            // The building, house and flat fields are filled whatever the codes are.
            inputAddressHouseBuildingInputView.setText(details.building)
            inputAddressHouseInputView.setText(details.house)
            inputAddressNumberInputView.setText(details.flat)

            if (kladrNull){
                showKladrError()
            }
        }
    }

    /**
     * The error code is kept in the retry lambda and routed through onRetryClick when the user
     * taps retry.
     */
    override fun showRetrySnackbar(errorMessage: String, errorCode: Int) {
        snackbar = ErrorDisplayHelper.showErrorSnackbar(view, snackbar, errorMessage) { onRetryClick(errorCode) }
    }

    override fun hideProgress() = progressAnimator.hide()

    override fun showProgress() = progressAnimator.show()

    /**
     * The returned dialog is stored so the next call can pass it back to the helper.
     */
    override fun showMessage(errorMessage: String) {
        errorDialog = ErrorDisplayHelper.showErrorDialog(activity, errorDialog, errorMessage)
    }

    override fun dismissSnackbar() {
        // Clearing the field afterwards means the next showRetrySnackbar call gets null instead of
        // a dismissed snackbar.
        SnackbarHelper.dismissSafely(snackbar)
        snackbar = null
    }

    /**
     * Caches the list so later taps on the country row skip the presenter.
     */
    override fun showCountries(citizenshipCountry: QuestionnaireCitizenshipCountriesResponse) {
        citizenshipCountriesResponse = citizenshipCountry
        showCountrySheet(citizenshipCountry)
    }

    /**
     * Every country pick, even of the same country, runs clearRegion, which wipes the whole chain,
     * the free-text address and the postal code; updateCountryUi runs first to set the mode.
     */
    override fun onCountrySelected(filterItem: QuestionnaireCitizenshipCountry) {
        citizenshipCountry = filterItem
        updateCountryUi(filterItem.name)
        clearRegion()
    }

    /**
     * The tag matches the string given to showAddressSearch, and any other tag is ignored. Each
     * branch stores the item, shows its fullName and clears the level below only when the fullName
     * differs from the previous pick: choosing region A again keeps the district, while choosing B
     * clears district, city, area, street and the house fields. With no earlier pick the previous
     * name is null, so lower levels are cleared unless the new fullName is null too.
     */
    override fun onFilterSelected(filterItem: AddressAutoComplete, fieldTag: String) {
        when (fieldTag) {
            "REGION" -> {
                val lastRegion = regionAddress?.fullName
                regionAddress = filterItem
                tvSelectedInputRegion.text = filterItem.fullName
                tvSelectedInputRegionTitle.visibility = View.VISIBLE
                // A region pick shows the structured container whatever country is selected.
                russiaAddressContainer.visibility = View.VISIBLE
                iconDeleteContainerRegion.visibility = View.VISIBLE
                // This is the only pick that refreshes the save button, since region is a TextView
                // the watcher does not see.
                updateSaveButton(isFormComplete())
                if(lastRegion != filterItem.fullName){
                    clearDistrict()
                }
            }
            "DISTRICT" -> {
                val lastDistrict = districtAddress?.fullName
                districtAddress = filterItem
                tvSelectedInputDistrict.text = filterItem.fullName
                tvSelectedInputDistrictTitle.visibility = View.VISIBLE
                iconDeleteContainerDistrict.visibility = View.VISIBLE
                if(lastDistrict != filterItem.fullName){
                    clearCity()
                }
            }
            "CITY" -> {
                val lastCity = cityAddress?.fullName
                cityAddress = filterItem
                tvSelectedInputCity.text = filterItem.fullName
                tvSelectedInputCityTitle.visibility = View.VISIBLE
                iconDeleteContainerCity.visibility = View.VISIBLE
                if(lastCity != filterItem.fullName){
                    clearArea()
                }
            }
            "AREA" -> {
                val lastArea = areaAddress?.fullName
                areaAddress = filterItem
                tvSelectedInputArea.text = filterItem.fullName
                tvSelectedInputAreaTitle.visibility = View.VISIBLE
                iconDeleteContainerArea.visibility = View.VISIBLE
                if(lastArea != filterItem.fullName){
                    clearStreet()
                }
            }
            "STREET" -> {
                val lastStreet = streetAddress?.fullName
                streetAddress = filterItem
                tvSelectedInputStreet.text = filterItem.fullName
                tvSelectedInputStreetTitle.visibility = View.VISIBLE
                iconDeleteContainerStreet.visibility = View.VISIBLE
                // The street pick sets the postal code from the item's index, replacing any typed
                // value.
                inputPostAddressInputView.setText(filterItem.index)
                if(lastStreet != filterItem.fullName){
                    clearHouseFields()
                }
            }
        }
    }

    /**
     * Every row is the same included layout, so its children are looked up inside their own
     * container; searching the whole view for the shared ids would return the first row's
     * children.
     */
    private fun bindViews(view: View) {
        selectCountryInputContainer = view.findViewById<ViewGroup>(R.id.selectCountryInputContainer)!!
        selectCountryInputTitle = selectCountryInputContainer.findViewById<TextView>(R.id.itemTitle)!!
        selectCountryInputValue = selectCountryInputContainer.findViewById<TextView>(R.id.itemValue)!!

        inputAddressContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressContainer)!!
        // TextInputLayout
        inputAddressInputLayout = inputAddressContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
        // EditText
        inputAddressInputView = inputAddressContainer.findViewById<EditText>(R.id.input_text_item)!!
        // Sets the free-text address keyboard's action key to Done.
        inputAddressInputView.imeOptions = EditorInfo.IME_ACTION_DONE

        inputAddressRegionContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressRegion)!!
        tvSelectedInputRegion = inputAddressRegionContainer.findViewById<TextView>(R.id.itemValue)!!
        tvSelectedInputRegionTitle = inputAddressRegionContainer.findViewById<TextView>(R.id.itemTitle)!!
        iconDeleteContainerRegion = inputAddressRegionContainer.findViewById<FrameLayout>(R.id.iconDeleteContainer)!!

        inputAddressDistrictContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressDistrict)!!
        tvSelectedInputDistrict = inputAddressDistrictContainer.findViewById<TextView>(R.id.itemValue)!!
        tvSelectedInputDistrictTitle = inputAddressDistrictContainer.findViewById<TextView>(R.id.itemTitle)!!
        iconDeleteContainerDistrict = inputAddressDistrictContainer.findViewById<FrameLayout>(R.id.iconDeleteContainer)!!

        inputAddressCityContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressCity)!!
        tvSelectedInputCity = inputAddressCityContainer.findViewById<TextView>(R.id.itemValue)!!
        tvSelectedInputCityTitle = inputAddressCityContainer.findViewById<TextView>(R.id.itemTitle)!!
        iconDeleteContainerCity = inputAddressCityContainer.findViewById<FrameLayout>(R.id.iconDeleteContainer)!!

        inputAddressAreaContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressArea)!!
        tvSelectedInputArea = inputAddressAreaContainer.findViewById<TextView>(R.id.itemValue)!!
        tvSelectedInputAreaTitle = inputAddressAreaContainer.findViewById<TextView>(R.id.itemTitle)!!
        iconDeleteContainerArea = inputAddressAreaContainer.findViewById<FrameLayout>(R.id.iconDeleteContainer)!!

        inputAddressStreetContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressStreet)!!
        tvSelectedInputStreet = inputAddressStreetContainer.findViewById<TextView>(R.id.itemValue)!!
        tvSelectedInputStreetTitle = inputAddressStreetContainer.findViewById<TextView>(R.id.itemTitle)!!
        iconDeleteContainerStreet = inputAddressStreetContainer.findViewById<FrameLayout>(R.id.iconDeleteContainer)!!

        inputAddressHouseContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressHouse)!!
        // TextInputLayout
        inputAddressHouseInputLayout = inputAddressHouseContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
        // EditText
        inputAddressHouseInputView = inputAddressHouseContainer.findViewById<EditText>(R.id.input_text_item)!!

        inputAddressHouseBuildingContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressHouseBuilding)!!
        inputAddressHouseBuildingInputLayout = inputAddressHouseBuildingContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
        inputAddressHouseBuildingInputView = inputAddressHouseBuildingContainer.findViewById<EditText>(R.id.input_text_item)!!

        inputAddressNumberContainer = view.findViewById<ViewGroup>(R.id.inputViewAddressNumber)!!
        inputAddressNumberInputLayout = inputAddressNumberContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
        inputAddressNumberInputView = inputAddressNumberContainer.findViewById<EditText>(R.id.input_text_item)!!

        inputPostAddressContainer = view.findViewById<ViewGroup>(R.id.inputViewPostAddressContainer)!!
        inputPostAddressInputLayout = inputPostAddressContainer.findViewById<TextInputLayout>(R.id.input_text_item_input_layout)!!
        inputPostAddressInputView = inputPostAddressContainer.findViewById<EditText>(R.id.input_text_item)!!
        // Gives the postal code a numeric keyboard.
        inputPostAddressInputView.inputType = InputType.TYPE_CLASS_NUMBER

        checkBoxWithTextContainer = view.findViewById<ViewGroup>(R.id.checkBoxWithTextContainer)!!
        checkBoxConfirm = checkBoxWithTextContainer.findViewById<CheckBox>(R.id.checkBox)!!
        checkBoxTextDescription = checkBoxWithTextContainer.findViewById<TextView>(R.id.itemValue)!!

        saveButtonContainer = view.findViewById<FrameLayout>(R.id.saveButtonContainer)!!

        russiaAddressContainer = view.findViewById<LinearLayout>(R.id.russiaAddressContainer)!!

        // Runs last, because it writes into the views bound above.
        applyLabels()
    }

    /**
     * Each row gets the same string as its title and as its hint, so the hint shows while the
     * value is empty and the title shows once a value is set.
     */
    private fun applyLabels() {
        selectCountryInputTitle.text = getString(R.string.questionnaire_address_main_data_citizenship_number_label)
        selectCountryInputValue.hint = getString(R.string.questionnaire_address_main_data_citizenship_number_label)

        inputAddressInputLayout.hint = getString(R.string.questionnaire_address_actual_address_label)

        tvSelectedInputRegionTitle.text = getString(R.string.questionnaire_address_actual_address_region_label)
        tvSelectedInputRegion.hint = getString(R.string.questionnaire_address_actual_address_region_label)

        tvSelectedInputDistrictTitle.text = getString(R.string.questionnaire_address_actual_address_district_label)
        tvSelectedInputDistrict.hint = getString(R.string.questionnaire_address_actual_address_district_label)

        tvSelectedInputCityTitle.text = getString(R.string.questionnaire_address_actual_address_city_label)
        tvSelectedInputCity.hint = getString(R.string.questionnaire_address_actual_address_city_label)

        tvSelectedInputAreaTitle.text = getString(R.string.questionnaire_address_actual_address_area_label)
        tvSelectedInputArea.hint = getString(R.string.questionnaire_address_actual_address_area_label)

        tvSelectedInputStreetTitle.text = getString(R.string.questionnaire_address_actual_address_street_label)
        tvSelectedInputStreet.hint = getString(R.string.questionnaire_address_actual_address_street_label)

        inputAddressHouseInputLayout.hint = getString(R.string.questionnaire_address_actual_address_house_label)

        inputAddressHouseBuildingInputLayout.hint = getString(R.string.questionnaire_address_actual_address_building_label)

        inputAddressNumberInputLayout.hint = getString(R.string.questionnaire_address_actual_address_number_label)

        inputPostAddressInputLayout.hint = getString(R.string.questionnaire_address_actual_address_post_address_label)
    }

    /**
     * Only swaps the background between the blue and gray drawables; without a context it does
     * nothing, and the button stays clickable either way.
     */
    private fun updateSaveButton(isComplete: Boolean) {
        val context = context ?: return
        saveButtonContainer.background = ContextCompat.getDrawable(
            context,
            if (isComplete) R.drawable.btn_blue_unlocked else R.drawable.btn_gray_locked
        )
    }

    /**
     * Two paths. The structured path needs postal code, region, street and house filled, the
     * free-text field hidden and the structured container shown. Otherwise the free-text path
     * needs non-empty text, the structured container hidden and the free-text field shown. Both
     * also need the checkbox. For example, a structured form without a street fails the first path
     * and then fails the second, because the structured container is visible.
     */
    private fun isFormComplete(): Boolean {
        val isInputPostAddressFilled = inputPostAddressInputView.text.isNotEmpty()
        val isFullAddressRussiaFilled = isInputPostAddressFilled
                && tvSelectedInputRegion.text.isNotEmpty()
                && tvSelectedInputStreet.text.isNotEmpty()
                && inputAddressHouseInputView.text.isNotEmpty()
                && inputAddressContainer.visibility == View.GONE
                && russiaAddressContainer.visibility == View.VISIBLE

        if (!isFullAddressRussiaFilled) {
            if (inputAddressInputView.text.isEmpty()) return false
            if (russiaAddressContainer.visibility != View.GONE) return false
            if (inputAddressContainer.visibility != View.VISIBLE) return false
        }

        return checkBoxConfirm.isChecked
    }

    /**
     * Turns an empty code into null so the ?: chains in the click handlers move on to the next
     * option.
     */
    private fun String?.nonEmptyOrNull(): String? = this?.takeIf { it.isNotEmpty() }

    /**
     * Does nothing without a fragment manager. The fragment passes itself and the tag, and the
     * pick returns through onFilterSelected with that same tag.
     */
    private fun showAddressSearch(initialSearchText: String, districtCode: String?, fieldTag: String) {
        val fragmentManager = fragmentManager ?: return
        val filterBottomSheetDialog = AddressSearchBottomSheetFragment.newInstance(
            initialSearchText,
            districtCode,
            fieldTag,
            this,
            fragmentManager
        )
        filterBottomSheetDialog.show(fragmentManager, "dialogSheetAddressAutoComplete")
    }

    /**
     * The current country is passed so the sheet can show it as selected; the pick returns through
     * onCountrySelected.
     */
    private fun showCountrySheet(response: QuestionnaireCitizenshipCountriesResponse) {
        val fragmentManager = fragmentManager ?: return
        val filterBottomSheetDialog = CountryBottomSheetFragment.newInstance(
            citizenshipCountry,
            getString(R.string.select_country_dialog_title),
            response,
            this,
            fragmentManager
        )
        filterBottomSheetDialog.show(fragmentManager, "dialogSheetCitizenshipCountry")
    }

    /**
     * Three states. With the common_russia name the free-text field hides and the region row
     * shows, while the structured container waits for a region. With another name the free-text
     * field shows and both structured parts hide. With an empty or null name all of them hide.
     */
    private fun updateCountryUi(text: String?) {
        selectCountryInputValue.text = text
        if (!text.isNullOrEmpty()) {
            selectCountryInputTitle.visibility = View.VISIBLE
            if (text == getString(R.string.common_russia)) {
                inputAddressContainer.visibility = View.GONE
                inputAddressRegionContainer.visibility = View.VISIBLE
            } else {
                inputAddressContainer.visibility = View.VISIBLE
                inputAddressRegionContainer.visibility = View.GONE
                russiaAddressContainer.visibility = View.GONE
            }
        } else {
            selectCountryInputTitle.visibility = View.GONE
            inputAddressContainer.visibility = View.GONE
            inputAddressRegionContainer.visibility = View.GONE
            russiaAddressContainer.visibility = View.GONE
        }
    }

    /**
     * isFormComplete runs first and returns silently; validateRequiredFields then marks empty
     * required fields. Every field is read, including hidden ones, and the last argument tells the
     * presenter whether the free-text container is hidden.
     */
    private fun submitAddress() {
        if (!isFormComplete()) return
        if (!validateRequiredFields()) return

        val inputPostAddressInputValue = inputPostAddressInputView.text.toString()
        val inputAddressRegion = tvSelectedInputRegion.text.toString()
        val inputAddressDistrict = tvSelectedInputDistrict.text.toString()
        val inputAddressCity = tvSelectedInputCity.text.toString()
        val inputAddressArea = tvSelectedInputArea.text.toString()
        val inputAddressHouseBuildingValue = inputAddressHouseBuildingInputView.text.toString()
        val inputAddressHouseValue = inputAddressHouseInputView.text.toString()
        val inputAddressStreet = tvSelectedInputStreet.text.toString()
        val inputCountry = citizenshipCountry?.code
        val inputCountryName = citizenshipCountry?.name
        val inputAddress = inputAddressInputView.text.toString()
        val inputAddressNumberValue = inputAddressNumberInputView.text.toString()

        presenter.saveAddress(
            juridicalStatus, relationType, inputPostAddressInputValue, inputAddressRegion,
            inputAddressDistrict, inputAddressCity, inputAddressArea, inputAddressHouseBuildingValue,
            inputAddressHouseValue, inputAddressStreet, actualAddress, inputCountry,
            inputCountryName, inputAddress, inputAddressNumberValue,
            inputAddressContainer.visibility == View.GONE
        )
    }

    /**
     * Sets the empty-field icon on the right only when the field is empty and has lost focus; in
     * any other case all compound drawables are removed.
     */
    private fun applyHintIfEmpty(formEditText: EditText, hasFocus: Boolean) {
        if (formEditText.text.isEmpty() && !hasFocus) {
            formEditText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ico_edittext_text_isempty, 0
            )
        } else {
            formEditText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )
        }
    }

    /**
     * Does nothing without disclaimer text or an activity; this dialog is not stored in
     * errorDialog.
     */
    private fun showDisclaimer() {
        val text = disclaimerText ?: return
        val activity = activity ?: return
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            text,
            getString(R.string.continue_working)
        )
    }

    /**
     * Shown at most once per showDetails call, through the kladrNull flag.
     */
    private fun showKladrError() {
        val activity = activity ?: return
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            getString(R.string.questionnaire_details_incorrect_kladr),
            getString(R.string.ok)
        )
    }

    /**
     * Each known code repeats its request: 1 loads countries, 2 loads details, 4 submits again;
     * any other code does nothing.
     */
    private fun onRetryClick(errorCode: Int) {
        when (errorCode) {
            1 -> presenter.loadCountries()
            2 -> presenter.loadDetails()
            4 -> submitAddress()
        }
    }

    /**
     * Also empties the free-text address and postal code and nulls the loaded region and district,
     * so their codes stop feeding the search fallbacks and saveAddress gets the trimmed object.
     */
    private fun clearRegion(){
        inputAddressInputView.text.clear()
        inputPostAddressInputView.setText(null)
        regionAddress = null
        tvSelectedInputRegion.text = null
        tvSelectedInputRegionTitle.visibility = View.GONE
        iconDeleteContainerRegion.visibility = View.GONE
        actualAddress?.details?.region = null
        actualAddress?.details?.district = null
        clearDistrict()
    }

    /**
     * Nulls the loaded city but not the loaded district; the loaded district is nulled only by
     * clearRegion, so deleting the district alone leaves its code in the fallbacks.
     */
    private fun clearDistrict(){
        districtAddress = null
        tvSelectedInputDistrict.text = null
        tvSelectedInputDistrictTitle.visibility = View.GONE
        iconDeleteContainerDistrict.visibility = View.GONE
        actualAddress?.details?.city = null
        clearCity()
    }

    /**
     * Nulls the loaded area, then cascades.
     */
    private fun clearCity(){
        cityAddress = null
        tvSelectedInputCity.text = null
        tvSelectedInputCityTitle.visibility = View.GONE
        iconDeleteContainerCity.visibility = View.GONE
        actualAddress?.details?.area = null
        clearArea()
    }

    /**
     * Nulls the loaded street, then cascades.
     */
    private fun clearArea(){
        areaAddress = null
        tvSelectedInputArea.text = null
        tvSelectedInputAreaTitle.visibility = View.GONE
        iconDeleteContainerArea.visibility = View.GONE
        actualAddress?.details?.street = null
        clearStreet()
    }

    private fun clearStreet(){
        streetAddress = null
        tvSelectedInputStreet.text = null
        tvSelectedInputStreetTitle.visibility = View.GONE
        iconDeleteContainerStreet.visibility = View.GONE
        clearHouseFields()
    }

    /**
     * Leaves the postal code alone; only clearRegion empties it.
     */
    private fun clearHouseFields(){
        inputAddressHouseBuildingInputView.text = null
        inputAddressHouseInputView.text = null
        inputAddressNumberInputView.text = null
    }

    /**
     * Checks every required field instead of stopping at the first empty one, so each empty field
     * gets its icon in one pass. The mode is read from the structured container's visibility; the
     * icons go away later through the focus listeners.
     */
    private fun validateRequiredFields(): Boolean {
        var isValid = true
        if (russiaAddressContainer.visibility == View.VISIBLE) {
            // Для российских адресов обязательны дом и почтовый индекс
            if (inputAddressHouseInputView.text.toString().isEmpty()) {
                inputAddressHouseInputView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ico_edittext_text_isempty, 0
                )
                isValid = false
            }
            if (inputPostAddressInputView.text.toString().isEmpty()) {
                inputPostAddressInputView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ico_edittext_text_isempty, 0
                )
                isValid = false
            }
        } else {
            // Для зарубежных адресов обязателен полный адрес
            if (inputAddressInputView.text.toString().isEmpty()) {
                inputAddressInputView.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ico_edittext_text_isempty, 0
                )
                isValid = false
            }
        }
        return isValid
    }
}
