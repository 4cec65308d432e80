/*
 * Shows a bottom sheet where the user picks a country from a list passed in through fragment
 * arguments, filters it by typed text, and reports the pick to a callback. newInstance reuses any
 * fragment already registered under TAG, sets the callback field and packs the preselected country
 * and the country response into a Bundle. onCreate unpacks them, and onCreateDialog builds the
 * list, search field and close button and captures the BottomSheetBehavior. onStart expands the
 * sheet, and selectCountry hides it. Adapter clicks reach selectCountry through an Rx subscription
 * that onDestroyView disposes.
 */
package ru.ralvoza.finance.feature.questionnaire.contacts

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Locale

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry

import unnamed.CountryWithPhoneAdapter
import unnamed.SimpleTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.view.dialogs.callerInManager

class CountryWithPhoneBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        val TAG: String = CountryWithPhoneBottomSheetFragment::class.java.simpleName

        /**
         * Looks up an existing instance by TAG first, so a shown sheet gets its arguments and
         * callback replaced instead of a second fragment being created.
         */
        fun newInstance(country: QuestionnaireCitizenshipCountry?, itemsTypesObject: QuestionnaireCitizenshipCountriesResponse, bottomSheetFilterViewCallback: CountrySelectionCallback, supportFragmentManager: FragmentManager): CountryWithPhoneBottomSheetFragment{
            var newInstance: CountryWithPhoneBottomSheetFragment? =
                supportFragmentManager.findFragmentByTag(TAG) as CountryWithPhoneBottomSheetFragment?
            if (newInstance == null) {
                newInstance = CountryWithPhoneBottomSheetFragment()
            }
            // The callback lives only in this field, not in the Bundle, so a fragment rebuilt by
            // the system has it uninitialized; selectCountry covers that case.
            newInstance.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback
            val bundle = Bundle()
            // Keys must match the ones read back in onCreate.
            bundle.putParcelable("LAST_SELECTED_TYPE", country)
            bundle.putParcelable("ITEMS_TYPES", itemsTypesObject)


            newInstance.arguments = bundle
            return newInstance
        }
    }

    private var selectedCountry: QuestionnaireCitizenshipCountry? = null
    private var countries: List<QuestionnaireCitizenshipCountry>? = null
    private var listDisposable: Disposable? = null
    private var disposeBag: SubscriptionGuard? = null
    private var adapter: CountryWithPhoneAdapter? = null

    private lateinit var bottomSheetFilterViewCallback: CountrySelectionCallback
    /**
     * Set in onCreateDialog; onStart, the close button and selectCountry all read it, and reading
     * it before it is set throws.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    interface CountrySelectionCallback {
        fun onCountrySelected(country: QuestionnaireCitizenshipCountry)
    }

    /**
     * Uses the system display metrics, so this is the full display height in pixels, not the
     * window's.
     */
    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    private fun selectCountry(country: QuestionnaireCitizenshipCountry) {
        // Falls back to callerInManager when the fragment was recreated without newInstance
        // setting the field.
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<CountrySelectionCallback>()
        }
        // A null callback means no one is notified, but the sheet is still hidden.
        callback?.onCountrySelected(country)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Case-insensitive substring match in the default locale, so "ru" matches "Russia" and "Peru".
     * A null country list gives the adapter an empty list.
     */
    private fun filterCountries(text: String) {
        val filteredList: MutableList<QuestionnaireCitizenshipCountry> =
            ArrayList<QuestionnaireCitizenshipCountry>()
        if (countries != null) {
            for (country: QuestionnaireCitizenshipCountry in countries!!) {
                // countries without a name never match
                if (country.name?.lowercase(Locale.getDefault())?.contains(
                        text.lowercase(Locale.getDefault())) == true) {
                    filteredList.add(country)
                }
            }
        }
        adapter?.updateItems(filteredList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        if(bundle != null) {
            // Either value may be null; with no list the recycler gets no adapter.
            selectedCountry = bundle.getParcelable("LAST_SELECTED_TYPE")
            val typesObject = bundle.getParcelable<QuestionnaireCitizenshipCountriesResponse>("ITEMS_TYPES")
            countries = typesObject?.listCountries
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val res: Dialog = super.onCreateDialog(savedInstanceState)

        val dialog: BottomSheetDialog = res as BottomSheetDialog
        val contentView: View = View.inflate(context, R.layout.fragment_choose_type_bottom_sheet, null)

        val lastSelectedType = selectedCountry
        val listTypes = countries

        // Without a list no adapter exists, so later search input changes nothing on screen.
        if (listTypes != null) {
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.setHasFixedSize(true)


            adapter = CountryWithPhoneAdapter(lastSelectedType, listTypes)
            // onCreateDialog can run again on a reused fragment, so the old guard and subscription
            // are dropped before new ones are made; otherwise an old adapter's clicks could still
            // reach selectCountry.
            disposeBag?.clear()
            disposeBag = SubscriptionGuard()
            listDisposable?.dispose()
            // clicks are handled only while the current guard is active
            listDisposable = adapter?.itemClicks()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.filter { disposeBag?.isActive() == true }
                ?.subscribe { requestType ->
                    if (requestType != null) {
                        selectCountry(requestType)
                    }
                }
            recyclerView.adapter = adapter
        }

        val searchEditText = contentView.findViewById<TextView>(R.id.searchEditText)!!

        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                // Empty text restores the full list instead of filtering, which keeps countries
                // with a null name that filterCountries would drop.
                if (charSequence.isNotEmpty()) {
                    filterCountries(charSequence.toString())
                } else {
                    adapter?.updateItems(listTypes)
                }
            }
        })

        val closeSheetButton = contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
        closeSheetButton.setOnClickListener { behavior.state = BottomSheetBehavior.STATE_HIDDEN }
        val rootSheet = contentView.findViewById<LinearLayout>(R.id.rootSheet)!!
        val layoutParams = rootSheet.layoutParams as FrameLayout.LayoutParams
        // Sizes the sheet 100 px shorter than the display, e.g. 2000 px gives 1900 px.
        layoutParams.height = screenHeight - 100
        rootSheet.layoutParams = layoutParams
        dialog.setContentView(contentView)

        // The parent exists only after setContentView; it is the sheet container the behavior is
        // read from.
        val parent = contentView.parent as View
        behavior = BottomSheetBehavior.from<View>(parent)

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()

        listDisposable?.dispose()
        disposeBag?.clear()
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
