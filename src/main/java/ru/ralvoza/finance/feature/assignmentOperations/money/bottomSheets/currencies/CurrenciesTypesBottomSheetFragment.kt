/*
 * Shows a bottom sheet listing currencies and reports the tapped one to a callback. newInstance
 * reuses the fragment already registered under TAG or makes a new one, sets its callback and packs
 * the current choice and the full list into the arguments Bundle. onCreateDialog reads those
 * arguments back, builds the list with the current choice passed to the adapter, and stores the
 * sheet's BottomSheetBehavior. itemClick and the close area both hide the sheet through that
 * behavior, so they depend on onCreateDialog having run.
 */
package ru.ralvoza.finance.feature.assignmentOperations.money.bottomSheets.currencies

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
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.feature.network.model.Currency
import unnamed.CurrenciesAdapter
import ru.ralvoza.finance.view.dialogs.callerInManager

class CurrenciesTypesBottomSheetFragment : BaseBottomSheetDialogFragment() {
    private lateinit var bottomSheetCurrenciesSelectedViewCallback: OnCurrencySelectedCallback
    /**
     * Assigned only at the end of onCreateDialog, from the view that holds the content; the two
     * ways of hiding the sheet both set its state here.
     */
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Filled from the arguments in onCreateDialog and null when the Bundle has no
     * SELECTED_CURRENCY key, in which case the adapter gets no current choice.
     */
    private var selectedCurrency: Currency? = null
    /**
     * When this stays null, no adapter is set and the sheet shows only its title and close area.
     */
    private var currencies: List<Currency>? = null


    companion object {
        val TAG: String = CurrenciesTypesBottomSheetFragment::class.java.simpleName

        fun newInstance(
                selectedCurrency: Currency?,
                currencies: List<Currency>,
                bottomSheetCurrenciesSelectedViewCallback: OnCurrencySelectedCallback,
                supportFragmentManager: FragmentManager
        ): CurrenciesTypesBottomSheetFragment {
            // Looking the tag up first means that a call made while a sheet with this tag is
            // registered updates that instance instead of making a second one; the nullable cast
            // yields null when nothing is found.
            var fragment = supportFragmentManager.findFragmentByTag(TAG) as CurrenciesTypesBottomSheetFragment?

            if (fragment == null) {
                fragment = CurrenciesTypesBottomSheetFragment()
            }

            // The callback lives only in this field, not in the arguments Bundle. A fragment
            // recreated by the system without going through newInstance leaves it uninitialized,
            // and itemClick then looks the caller up in the fragment manager.
            fragment.bottomSheetCurrenciesSelectedViewCallback = bottomSheetCurrenciesSelectedViewCallback

            // A fresh Bundle replaces all earlier arguments, so a reused fragment loses its
            // previous selection when selectedCurrency is null.
            val arguments = Bundle()

            // The key is written only for a non-null choice, so onCreateDialog reads null for it
            // otherwise.
            if(null != selectedCurrency){
                arguments.putParcelable("SELECTED_CURRENCY", selectedCurrency)
            }

            arguments.putParcelableArrayList("ALL_CORRECT_CURRENCIES", currencies as ArrayList<Currency>)

            fragment.arguments = arguments

            return fragment
        }
    }


    private fun itemClick(currency: Currency) {
        // Uses the lookup only when newInstance never set the field; a null result skips the
        // notification, but the sheet still hides.
        val callback = if (::bottomSheetCurrenciesSelectedViewCallback.isInitialized) {
            bottomSheetCurrenciesSelectedViewCallback
        } else {
            callerInManager<OnCurrencySelectedCallback>()
        }
        callback?.onCurrencySelected(currency)

        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only if the base class returns a BottomSheetDialog; otherwise it throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, R.layout.bottom_sheet_main, null)

        arguments?.let {
            selectedCurrency = it.getParcelable("SELECTED_CURRENCY")
            currencies = it.getParcelableArrayList("ALL_CORRECT_CURRENCIES")
        }

        // Copied into a local val so the adapter receives a fixed value rather than the mutable
        // field.
        val selected = selectedCurrency

        currencies?.let {
            contentView.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
                layoutManager = LinearLayoutManager(this@CurrenciesTypesBottomSheetFragment.context)
                setHasFixedSize(true)
                adapter = CurrenciesAdapter(selected, it, ::itemClick)
            }
        }

        contentView.findViewById<TextView>(R.id.sheetTitle)!!.text = getString(R.string.currency_selection)

        contentView.findViewById<FrameLayout>(R.id.closeSheetContainer)!!.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        dialog.setContentView(contentView)

        // The content view gains its parent only after setContentView, so this lookup and
        // BottomSheetBehavior.from must come after that call.
        val parent = contentView.parent as View

        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }


    interface OnCurrencySelectedCallback {
        fun onCurrencySelected(currency: Currency)
    }
}
