/*
 * Shows a searchable list of accounts for the operations filter and, on leaving, writes changed
 * selections back to the shared filter state. The working list is built once into accounts: from
 * the temporary checked accounts held by FilterController, or, if there are none, from
 * PortfolioHolder with nothing selected. Typed text narrows that cached list, and empty text shows
 * all of it. On back, the cached selections are compared with the stored ones and saved only when
 * they differ, then the router moves on.
 */
package ru.ralvoza.finance.feature.filter

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import moxy.MvpAppCompatFragment

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.databinding.FragmentOperationsFilterSearchBinding

import unnamed.AccountAdapter
import unnamed.AccountItem
import unnamed.FilterController
import unnamed.KeyboardHelper
import unnamed.PortfolioHolder
import unnamed.ScreenRouter
import unnamed.SimpleTextWatcher

class FilterOperationsSearchFragment() :
    MvpAppCompatFragment(),
    BackButtonHandler {

    private var binding: FragmentOperationsFilterSearchBinding? = null

    /**
     * Filled lazily by buildAccounts; once non-empty it is returned as is, so later changes in the
     * controller or PortfolioHolder are not picked up.
     */
    private var accounts = arrayListOf<AccountItem>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: AccountAdapter

    private val controller: FilterController

    private lateinit var searchEditText: EditText


    init {
        controller = FilterController.getInstance()
    }


    private fun getCheckedAccounts(): List<AccountItem> {
        return controller.temp.accountsChecked
    }

    /**
     * Example: no checked accounts and three portfolio accounts gives three unselected items
     * cached, and the next call returns that same list. If both sources are empty the cache stays
     * empty and each call tries again.
     */
    private fun buildAccounts(): List<AccountItem> {
        return if (getCheckedAccounts().isNotEmpty() || accounts.isNotEmpty()) {
            if (accounts.isNotEmpty()) {
                accounts
            } else {
                getCheckedAccounts().forEach {
                    accounts.add(AccountItem(it.cpId, it.accountType, it.isSelected))
                }
                accounts
            }
        } else {
            PortfolioHolder.accounts.forEach {
                accounts.add(
                    AccountItem(
                        it.cpId,
                        it.accountTypeString, false
                    )
                )
            }
            accounts
        }
    }

    private fun initialRV(view: View) {
        val adapterLayoutManager = LinearLayoutManager(context)
        adapterLayoutManager.orientation = RecyclerView.VERTICAL

        adapter = AccountAdapter()

        recyclerView = view.findViewById(R.id.operations_filter_search_recycler_view)!!

        recyclerView.layoutManager = adapterLayoutManager
        recyclerView.adapter = adapter

        adapter.setItems(buildAccounts())
    }

    /**
     * With stored checks, items are paired by position, which lines up because the cache was
     * copied from that list in the same order. With none stored, any selected item counts as a
     * change.
     */
    private fun isSelectionChanged(): Boolean {
        if (getCheckedAccounts().isEmpty()) {
            accounts.forEach {
                if (it.isSelected) return true
            }
            return false
        } else {
            getCheckedAccounts().forEachIndexed { index, accountItem ->
                if (accounts[index].isSelected != accountItem.isSelected) {
                    return true
                }
            }
            return false
        }
    }

    private fun filterAccounts(text: String) {
        val filteredList: ArrayList<AccountItem> = arrayListOf()

        buildAccounts().forEach {
            // The text arrives lowercased; the id matches by substring, but the type must equal
            // the whole text ignoring case. Example: "12" matches cpId 3124, while a partial type
            // matches nothing.
            if (it.cpId.toString().contains(text) || it.accountType.equals(text, true)) {
                filteredList.add(it)
            }
        }

        adapter.setItems(filteredList)
    }

    /**
     * The keyboard is hidden and selections saved only while attached to an activity; navigation
     * happens either way.
     */
    override fun onBackPressed(): Boolean {
        if (activity != null) {

            KeyboardHelper.hideKeyboard(this)

            if (isSelectionChanged())
                controller.temp.setCheckedAccounts(accounts)
        }
        ScreenRouter.navigateTo(1)
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentOperationsFilterSearchBinding.inflate(inflater)

        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not hold the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initialRV(view)
        searchEditText = view.findViewById(R.id.operations_filter_search_edit_text)!!

        binding?.toolbar?.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        searchEditText.hint = getString(R.string.hint_accounts_filter)
        searchEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val text: CharSequence? = searchEditText.text
                val charSequence: CharSequence? = text

                // Empty text restores the full cached list instead of filtering with an empty
                // string.
                if (text != null && charSequence!!.isNotEmpty()) {
                    filterAccounts(text.toString().lowercase())
                } else {
                    adapter.setItems(buildAccounts())
                }
            }
        })
    }

}
