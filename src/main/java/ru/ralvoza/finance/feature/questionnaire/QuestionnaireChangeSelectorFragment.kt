/*
 * Shows a screen where the user picks which part of their questionnaire to change: citizenship and
 * migration, address or contacts. Each choice opens its own fragment and reports the click to both
 * AccountAnalytics and ProductAnalytics, tagged with the juridical status and relation type.
 * newInstance packs the arguments, and onCreate reads them back into fields. onViewCreated binds
 * the views and then asks the presenter for the support phone, which comes back through
 * showSupportPhone. The presenter lambda reads presenterProvider, so the injection in onAttach has
 * to run before the presenter is first created.
 */
package ru.ralvoza.finance.feature.questionnaire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import javax.inject.Inject
import javax.inject.Provider

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.ralvoza.finance.App
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import ru.ralvoza.finance.feature.questionnaire.address.AddressQuestionnaireFragment
import ru.ralvoza.finance.feature.questionnaire.citizenshipAndMigration.AddingCitizenshipAndMigrationFragment
import ru.ralvoza.finance.feature.questionnaire.contacts.ContactsFragment

import unnamed.AccountAnalytics
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.QuestionnaireChangeSelectorView
import unnamed.TextIntents
import unnamed.ViewAnalytics

class QuestionnaireChangeSelectorFragment : MvpAppCompatFragment(), BackButtonHandler, QuestionnaireChangeSelectorView {
    private val presenter by moxyPresenter { presenterProvider.get() }
    @Inject
    lateinit var presenterProvider: Provider<QuestionnaireChangeSelectorPresenter>

    /**
     * Each of these is filled from the arguments in onCreate and stays null when its key is absent
     * or there are no arguments at all.
     */
    private var lastDialogTitle: String? = null
    private var lastDialogText: String? = null
    private var lastDialogPhone: String? = null
    private var disclaimerText: String? = null
    private var phone: String? = null
    private var juridicalStatus: String? = null
    private var relationType: String? = null

    /**
     * The lateinit views are assigned in the init functions called from onViewCreated, so touching
     * them before that throws.
     */
    private lateinit var supportPhoneNumber: TextView
    private lateinit var textView: TextView
    private lateinit var cancelButton: FrameLayout

    companion object {
        private const val ARG_TITLE_LAST_DIALOG = "ARG_TITLE_LAST_DIALOG"
        private const val ARG_TEXT_LAST_DIALOG = "ARG_TEXT_LAST_DIALOG"
        private const val ARG_PHONE_LAST_DIALOG = "ARG_PHONE_LAST_DIALOG"
        private const val ARG_TEXT = "ARG_TEXT"
        private const val ARG_PHONE = "ARG_PHONE"
        private const val ARG_JURIDICAL_STATUS = "ARG_JURIDICAL_STATUS"
        private const val ARG_RELATION_TYPE = "ARG_RELATION_TYPE"

        /**
         * text and phone are non-null, while the rest may be null; each value goes under the key
         * that onCreate reads back.
         */
        fun newInstance(
            lastDialogTitle: String?,
            lastDialogText: String?,
            lastDialogPhone: String?,
            text: String,
            phone: String,
            juridicalStatus: String?,
            relationType: String?
        ): QuestionnaireChangeSelectorFragment {
            val fragment = QuestionnaireChangeSelectorFragment()
            val bundle = Bundle()
            bundle.putString(ARG_TITLE_LAST_DIALOG, lastDialogTitle)
            bundle.putString(ARG_TEXT_LAST_DIALOG, lastDialogText)
            bundle.putString(ARG_PHONE_LAST_DIALOG, lastDialogPhone)
            bundle.putString(ARG_TEXT, text)
            bundle.putString(ARG_PHONE, phone)
            bundle.putString(ARG_JURIDICAL_STATUS, juridicalStatus)
            bundle.putString(ARG_RELATION_TYPE, relationType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        App.getComponent(context).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, every field stays null, and the disclaimer keeps whatever text the
        // layout gives it.
        arguments?.let {
            lastDialogTitle = it.getString(ARG_TITLE_LAST_DIALOG)
            lastDialogText = it.getString(ARG_TEXT_LAST_DIALOG)
            lastDialogPhone = it.getString(ARG_PHONE_LAST_DIALOG)
            disclaimerText = it.getString(ARG_TEXT)
            phone = it.getString(ARG_PHONE)
            juridicalStatus = it.getString(ARG_JURIDICAL_STATUS)
            relationType = it.getString(ARG_RELATION_TYPE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_questionnaire_change_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewAnalytics.trackView(view)

        (view.findViewById<View>(R.id.toolbarProfileDisclaimer) as ToolbarTwoIconView).setOnLeftClickListener {
            activity?.onBackPressed()
        }

        // The views must be bound before loadSupportPhone, because the presenter's reply writes to
        // supportPhoneNumber, which would throw if it were still unassigned.
        initDisclaimer(view)
        initSupportPhone(view)
        initCancelButton(view)
        initSelectors(view)

        presenter.loadSupportPhone()
    }

    private fun initSupportPhone(view: View) {
        supportPhoneNumber = view.findViewById(R.id.support_phone_number)!!
    }

    private fun initDisclaimer(view: View) {
        textView = view.findViewById(R.id.disclaimer_text)!!
        // The layout text is replaced only when a disclaimer was passed in.
        disclaimerText?.let { textView.text = it }
    }

    private fun initCancelButton(view: View) {
        cancelButton = view.findViewById(R.id.profile_change_data_cancel_button)!!
        cancelButton.setOnClickListener { onCancelClick(it) }
    }

    /**
     * Called by the presenter once the contact info loads; each call rebinds the click listener,
     * so a tap always dials the latest phone shown.
     */
    override fun showSupportPhone(phone: String) {
        supportPhoneNumber.text = phone
        supportPhoneNumber.setOnClickListener { onSupportPhoneClick(phone, it) }
    }

    /**
     * Every selector row holds a child with id description, and looking it up on the row rather
     * than the root picks that row's own label.
     */
    private fun initSelectors(view: View) {
        val migrationCardSelector = view.findViewById<LinearLayout>(R.id.profile_change_data_migration_card_selector)!!
        val addressSelector = view.findViewById<LinearLayout>(R.id.profile_change_data_address_selector)!!
        val contactsSelector = view.findViewById<LinearLayout>(R.id.profile_change_data_contacts_selector)!!

        migrationCardSelector.findViewById<TextView>(R.id.description)!!
            .text = getString(R.string.questionnaire_selector_description_citizenship)

        addressSelector.findViewById<TextView>(R.id.description)!!
            .text = getString(R.string.questionnaire_selector_description_address)

        contactsSelector.findViewById<TextView>(R.id.description)!!
            .text = getString(R.string.questionnaire_selector_description_contacts)

        migrationCardSelector.setOnClickListener { onCitizenshipClick(it) }
        addressSelector.setOnClickListener { onAddressClick(it) }
        contactsSelector.setOnClickListener { onContactsClick(it) }
    }

    /**
     * Navigation happens first and the analytics follow; juridicalStatus and relationType are
     * passed as they are, even when null.
     */
    private fun onCitizenshipClick(view: View) {
        FragmentNavigator.openFragment(this, AddingCitizenshipAndMigrationFragment())
        AccountAnalytics.trackChangeCitizenshipClick(juridicalStatus, relationType)
        ProductAnalytics.trackChangeCitizenshipClick(juridicalStatus, relationType)
    }

    private fun onAddressClick(view: View) {
        FragmentNavigator.openFragment(this, AddressQuestionnaireFragment())
        AccountAnalytics.trackChangeAddressClick(juridicalStatus, relationType)
        ProductAnalytics.trackChangeAddressClick(juridicalStatus, relationType)
    }

    private fun onContactsClick(view: View) {
        FragmentNavigator.openFragment(this, ContactsFragment())
        AccountAnalytics.trackChangeContactsClick(juridicalStatus, relationType)
        ProductAnalytics.trackChangeContactsClick(juridicalStatus, relationType)
    }

    /**
     * Pops exactly one back-stack entry, the same as the system back handler below.
     */
    private fun onCancelClick(view: View) {
        FragmentNavigator.popBack(this, 1)
    }

    /**
     * When the fragment is detached, context is null and the tap does nothing.
     */
    private fun onSupportPhoneClick(phone: String, view: View) {
        context?.let {
            val intent = TextIntents.phoneIntent(phone, it)
            // phoneIntent can return null, in which case nothing is started.
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Pops one entry itself and returns true rather than leaving the back press to the default
     * handling.
     */
    override fun onBackPressed(): Boolean {
        FragmentNavigator.popBack(this, 1)
        return true
    }
}

/**
 * The app component hands the questionnaire change selector its presenter (onAttach: App.getComponent(context).inject(this)):
 * the broker's contacts for the support phone, errors through ApiErrorHandler. Kept in this file while the screen is left out.
 */
fun ru.ralvoza.finance.AppComponent.inject(fragment: QuestionnaireChangeSelectorFragment) {
    // Every get() builds a new presenter with a new interactor and the shared ApiErrorHandler
    // instance.
    fragment.presenterProvider = Provider { QuestionnaireChangeSelectorPresenter(unnamed.AccountServicesInteractor(), unnamed.ApiErrorHandler.INSTANCE) }
}
