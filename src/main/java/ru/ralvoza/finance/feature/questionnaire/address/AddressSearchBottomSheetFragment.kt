/*
 * Shows a bottom-sheet dialog where the user types an address fragment, queries QuestionnaireCache
 * for matches at a given level and filter, and lists them. A selection emitted by the adapter goes
 * to a FilterCallback, and the sheet is then hidden. newInstance stores the arguments, onCreate
 * reads them, onCreateDialog builds the views and the adapter subscription, and onStart expands
 * the sheet and focuses the search field. Each text change calls search, which disposes any
 * earlier request so its callbacks no longer run. Disposables are released in onDestroy.
 */
package ru.ralvoza.finance.feature.questionnaire.address

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.caches.QuestionnaireCache
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView
import ru.ralvoza.finance.feature.common.rx.SubscriptionGuard
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import ru.ralvoza.finance.network.exceptions.AuthException
import ru.ralvoza.finance.network.model.AddressAutoComplete
import unnamed.AddressAdapter
import unnamed.AddressSearchRequest
import unnamed.AddressSearchResponse
import unnamed.ErrorDisplayHelper
import unnamed.KeyboardHelper
import unnamed.RxTransformers
import unnamed.SimpleTextWatcher
import unnamed.dp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.ralvoza.finance.view.dialogs.callerInManager

class AddressSearchBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Handed to AddressAdapter as its initial value when the list is built.
     */
    private var lastSelectedType: String? = null
    private var filter: String? = null
    /**
     * When null, typing does not search and a selection does not reach any callback.
     */
    private var level: String? = null

    private lateinit var stubSearchView: EmptyDataStubView
    private lateinit var searchEditText: TextView
    private lateinit var progressBar: ProgressBar
    /**
     * Set only by newInstance, so a fragment the system recreates leaves it uninitialized and
     * onAddressSelected falls back to callerInManager.
     */
    private lateinit var bottomSheetFilterViewCallback: FilterCallback
    private var errorDialog: AlertDialog? = null
    private lateinit var behavior: BottomSheetBehavior<*>
    private var requestDisposable: Disposable? = null
    private var adapter: AddressAdapter? = null
    private var searchDisposable: Disposable? = null
    /**
     * Its isActive check gates adapter selections, and onDestroy clears it.
     */
    private val compositeDisposable = SubscriptionGuard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments all three fields stay null, which disables searching.
        arguments?.let {
            lastSelectedType = it.getString(LAST_SELECTED_TYPE)
            filter = it.getString(FILTER)
            level = it.getString(LEVEL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view: View = View.inflate(context, R.layout.bottom_sheet_dialog, null)

        // The force unwraps throw if the inflated layout lacks any of these ids.
        progressBar = view.findViewById<ProgressBar>(R.id.bottomSheetQuestionnaireProgressbar)!!
        stubSearchView = view.findViewById<EmptyDataStubView>(R.id.stubSearchView)!!.apply {
            setupEmptyImage(R.drawable.ic_city_24)
            setupEmptyText(getString(R.string.search_nothing_text))
            setTopMargin(64.dp)
            setGravity(Gravity.CENTER_HORIZONTAL)
        }

        // Copied to a local before the apply block below, where receivers change.
        val initialType = lastSelectedType
        val addressRecyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewItem)!!.apply {
            layoutManager = LinearLayoutManager(this@AddressSearchBottomSheetFragment.context)
            setHasFixedSize(true)
            // Inside apply, a bare adapter means the RecyclerView property, so also is used to
            // store the same instance in the fragment's field.
            adapter = AddressAdapter(initialType, emptyList()).also { newAdapter ->
                this@AddressSearchBottomSheetFragment.adapter = newAdapter

                // Safe calls allow observeResults to return null, in which case searchDisposable
                // stays null and selections are never handled.
                searchDisposable = newAdapter.observeResults()
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.filter { compositeDisposable.isActive() }
                    ?.subscribe { selectedAddress ->
                        selectedAddress?.let { onAddressSelected(it) }
                    }
            }
        }

        searchEditText = view.findViewById<TextView>(R.id.searchEditText)!!.apply {
            // The watcher captures level as it is now, so a later change to the field does not
            // affect it.
            addTextChangedListener(SearchTextWatcher(level, this@AddressSearchBottomSheetFragment))
        }

        val buttonClose = view.findViewById<FrameLayout>(R.id.closeSheetContainer)!!
        buttonClose.setOnClickListener {
            // behavior is assigned further down, but a click can only arrive after the dialog is
            // shown.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        view.findViewById<LinearLayout>(R.id.rootSheet)!!.apply {
            val params = layoutParams as FrameLayout.LayoutParams
            // Screen height in raw pixels minus 100 pixels, for example 2000 gives 1900, so the
            // sheet stops short of the top.
            params.height = getScreenHeight() - 100
            layoutParams = params
        }

        dialog.setContentView(view)

        // The parent exists only after setContentView, and BottomSheetBehavior.from needs the
        // container that holds the bottom-sheet behavior.
        val parent = view.parent as View
        behavior = BottomSheetBehavior.from(parent)

        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable?.dispose()
        requestDisposable?.dispose()
        compositeDisposable.clear()
        KeyboardHelper.hideKeyboard(this)
    }


    override fun onStart() {
        super.onStart()

        // Relies on onCreateDialog having already assigned behavior.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        searchEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }
        // Focus is requested after the listener is set, so the listener sees this focus change and
        // opens the keyboard.
        searchEditText.requestFocus()
    }

    private fun setProgressVisible(visible: Boolean) {
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Called by SearchTextWatcher on every non-blank edit, so one request is started per
     * keystroke.
     */
    fun search(filter: String?, search: String, level: String) {
        val addressSearchRequest = AddressSearchRequest(
            level,
            search,
            filter
        )

        setProgressVisible(true)
        // Disposing the previous request stops an older response from overwriting newer results.
        requestDisposable?.dispose()
        requestDisposable = QuestionnaireCache
            .fetchAddresses(addressSearchRequest)
            .compose(RxTransformers.schedulers().singles().transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: AddressSearchResponse ->
                setProgressVisible(false)
                showResults(response.items())
            }) { error: Throwable ->
                setProgressVisible(false)

                // A missing message becomes an empty string, so the dialog is still shown.
                val message = error.message ?: ""
                // AuthException goes to showErrorDialog, which is given the previous dialog, while
                // any other error opens a new dialog with an OK button.
                if (error is AuthException) {
                    showErrorDialog(message)
                } else {
                    showMessageDialog(message)
                }
            }
    }

    private fun showResults(addresses: List<AddressAutoComplete>?) {
        // A null list keeps the stub hidden, and only a non-null empty list shows it.
        stubSearchView.visibility = if (addresses?.isEmpty() == true) View.VISIBLE else View.GONE
        adapter?.setItems(addresses)
    }

    fun showErrorDialog(message: String) {
        val errorDisplayHelper = ErrorDisplayHelper
        // The previous dialog is passed in and the returned one is kept for the next call.
        errorDialog = errorDisplayHelper.showErrorDialog(activity, errorDialog, message)
    }

    fun showMessageDialog(message: String) {
        // Passes null where showErrorDialog passes the existing dialog, then replaces the stored
        // reference.
        errorDialog = ErrorDisplayHelper.showDialog(
            activity,
            null,
            message,
            getString(R.string.ok)
        )
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            // post runs showKeyboard on a later pass of the main thread, after the focus change
            // has been handled.
            searchEditText.post {
                showKeyboard()
            }
        }
    }

    private fun showKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.apply {
            showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun getScreenHeight(): Int {
        // Uses system display metrics, so the value is the full display height in pixels.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun onAddressSelected(address: AddressAutoComplete) {
        val filterType = level
        if (filterType != null) {
            // The callback from newInstance wins, and callerInManager is only a fallback.
            val callback = if (::bottomSheetFilterViewCallback.isInitialized) {
                bottomSheetFilterViewCallback
            } else {
                callerInManager<FilterCallback>()
            }
            // A null fallback means the selection is silently dropped.
            callback?.onFilterSelected(address, filterType)
        }

        // The sheet is hidden even when level is null and no callback ran.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    interface FilterCallback {

        fun onFilterSelected(item: AddressAutoComplete, fieldType: String)
    }

    private class SearchTextWatcher internal constructor(
        private val level: String?,
        private val fragment: AddressSearchBottomSheetFragment
    ) : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (level != null) {
                // Whitespace-only text counts as empty, so "  " clears the list, while non-blank
                // text is sent untrimmed.
                if (s?.trim().toString().isNotEmpty()) {
                    fragment.search(fragment.filter, s.toString(), level)
                } else {
                    // Hiding the stub keeps the "nothing found" image from showing over an empty
                    // query.
                    fragment.stubSearchView.visibility = View.GONE
                    fragment.adapter?.setItems(emptyList())
                }
            }
        }
    }

    companion object {

        private val TAG = AddressSearchBottomSheetFragment::class.java.simpleName
        private const val LAST_SELECTED_TYPE = "LAST_SELECTED_TYPE"
        private const val FILTER = "FILTER"
        private const val LEVEL = "LEVEL"

        fun newInstance(
            lastSelectedType: String?,
            filter: String?,
            level: String,
            bottomSheetFilterViewCallback: FilterCallback,
            supportFragmentManager: FragmentManager
        ): AddressSearchBottomSheetFragment {
            // Reuses a fragment already registered under TAG, otherwise creates one, and either
            // way the callback and arguments below are overwritten.
            val value = (supportFragmentManager.findFragmentByTag(TAG) as AddressSearchBottomSheetFragment?)
                ?: AddressSearchBottomSheetFragment()

            value.bottomSheetFilterViewCallback = bottomSheetFilterViewCallback
            value.arguments = Bundle().apply {
                putString(LAST_SELECTED_TYPE, lastSelectedType)
                putString(FILTER, filter)
                putString(LEVEL, level)
            }
            return value
        }
    }
}
