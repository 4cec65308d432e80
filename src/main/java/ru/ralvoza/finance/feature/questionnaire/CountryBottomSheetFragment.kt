/*
 * Bottom sheet that lists citizenship countries and reports the tapped one through
 * FilterViewCallback. newInstance reuses any fragment already registered under TAG and writes the
 * previous selection, title and country response into its arguments. onCreate copies these into
 * fields, and onCreateDialog builds the list, title and close button from them. Adapter clicks are
 * observed on the main thread and go to selectAndClose, which notifies the callback and hides the
 * sheet. The click subscription and its SubscriptionGuard are replaced on each dialog build and
 * released in onDestroyView.
 */
package ru.ralvoza.finance.feature.questionnaire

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
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountriesResponse
import ru.ralvoza.finance.network.model.questionnaire.QuestionnaireCitizenshipCountry
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.CountryAdapter
import io.reactivex.disposables.Disposable
import ru.ralvoza.finance.view.dialogs.callerInManager

class CountryBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        val TAG: String = CountryBottomSheetFragment::class.java.simpleName
        fun newInstance(
            lastSelectedCountry: QuestionnaireCitizenshipCountry?,
            titleFilter: String,
            itemsTypesObject: QuestionnaireCitizenshipCountriesResponse,
            bottomSheetFilterViewCallback: FilterViewCallback,
            supportFragmentManager: FragmentManager
        ): CountryBottomSheetFragment {
            // When a fragment already holds TAG, its callback and arguments are overwritten
            // instead of a second instance being created.
            return (supportFragmentManager.findFragmentByTag(TAG) as CountryBottomSheetFragment?
                ?: CountryBottomSheetFragment()
                    ).apply {
                    // The callback is kept only in a field, not in the arguments, so after
                    // recreation it is uninitialized and selectAndClose falls back to
                    // callerInManager.
                    this.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback
                arguments = Bundle().apply {
                    putParcelable("LAST_SELECTED_TYPE", lastSelectedCountry)
                    putString("TITLE_FILTER", titleFilter)
                    putParcelable("ITEMS_TYPES", itemsTypesObject)
                }
            }
        }
    }

    private var selectedCountry: QuestionnaireCitizenshipCountry? = null
    private var countries: List<QuestionnaireCitizenshipCountry>? = null
    private var titleFilter: String? = null
    private var disposable: Disposable ?= null
    private var disposables: SubscriptionGuard? = null
    /**
     * Assigned in onCreateDialog after setContentView; the close button and selectAndClose both
     * need it to be set first.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetFilterViewCallback: FilterViewCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments, all three fields stay null.
        arguments?.run {
            selectedCountry =
                    getParcelable("LAST_SELECTED_TYPE")

            titleFilter =
                getString("TITLE_FILTER", "")

            // A missing response leaves countries null, and then no adapter is attached to the
            // list.
            countries = getParcelable<QuestionnaireCitizenshipCountriesResponse>("ITEMS_TYPES")?.listCountries
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, R.layout.layout_filter_bottom_sheet, null)

        countries?.let { countryList ->
            view.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@CountryBottomSheetFragment.context)
                setHasFixedSize(true)
                val countryAdapter = CountryAdapter(selectedCountry, countryList)
                // The old guard and subscription are dropped before new ones are made, so a
                // rebuilt dialog does not keep delivering clicks from the previous adapter.
                disposables?.release()
                disposables = SubscriptionGuard()
                disposable?.dispose()
                disposable = countryAdapter
                    .itemClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // A click passes only while a guard exists and its isActive returns true;
                        // a null guard blocks every click.
                        disposables?.isActive() == true
                    }.subscribe { country ->
                        country?.let { selectedCountry ->
                            selectAndClose(selectedCountry)
                        }
                    }
                adapter = countryAdapter
            }
        }

        view.findViewById<TextView>(R.id.sheetTitle)!!.text = titleFilter

        view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
            .setOnClickListener {
                // This listener can only fire after behavior is assigned below, because the sheet
                // is not shown until onCreateDialog returns.
                behavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

        dialog.setContentView(view)
        // After setContentView, the sheet container is the view's parent; BottomSheetBehavior.from
        // throws if that container has no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)

        return dialog
    }

    private fun selectAndClose(selectedCountry: QuestionnaireCitizenshipCountry) {
        // If the field callback is unset and callerInManager returns null, no one is notified, but
        // the sheet still hides.
        val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
            bottomSheetFilterViewCallback
        } else {
            callerInManager<FilterViewCallback>()
        }
        callback?.onCountrySelected(selectedCountry)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are recreated the next time onCreateDialog runs, so releasing them here does not
        // disable later dialogs.
        disposable?.dispose()
        disposables?.release()
    }

    interface FilterViewCallback {
        fun onCountrySelected(selectedCountry: QuestionnaireCitizenshipCountry)
    }
}
