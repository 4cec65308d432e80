/*
 * Screen where the user picks an account and confirms opening, backed by a presenter built from
 * OpenIBPresenter's factory. The presenter fills the picker through setAccounts and turns the next
 * button on or off through setButtonEnabled. Each change of the picked account is passed to
 * updateSubmitEnabled, and a confirm click sends the picked account's cpId to requestAssignment.
 */
package ru.ralvoza.finance.feature.open

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseViewsFragment
import ru.ralvoza.finance.feature.open.ib.OpenIBPresenter
import ru.ralvoza.finance.network.model.Account
import ru.ralvoza.finance.widgets.select.SelectView
import ru.ralvoza.finance.widgets.select.adapter.AccountsSelectViewAdapter

import unnamed.FragmentNavigator
import ru.ralvoza.finance.databinding.FragmentOpenAccountBinding
import unnamed.OpenAccountPresenter
import unnamed.OpenAccountView

class OpenAccountFragment : BaseViewsFragment<OpenAccountPresenter, FragmentOpenAccountBinding>(), OpenAccountView {
    companion object {
        fun create(): OpenAccountFragment = OpenAccountFragment()

        /**
         * Takes no options and just returns create(), so both give the same blank fragment.
         */
        fun createDefault(): OpenAccountFragment = create()
    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_open_account

    override val viewBinder: (LayoutInflater) -> FragmentOpenAccountBinding =
        FragmentOpenAccountBinding::inflate

    /**
     * Assigned only in onViewCreated, so setAccounts or a click before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectAccount: SelectView<Account>

    @InjectPresenter
    override lateinit var presenter: OpenAccountPresenter

    /**
     * Moxy calls this instead of a default constructor, and the object from
     * OpenIBPresenter.PresenterFactory must also be an OpenAccountPresenter.
     */
    @ProvidePresenter
    fun providePresenter(): OpenAccountPresenter {
        return OpenIBPresenter.PresenterFactory().create()
    }

    private fun onConfirmClick(v: View) {
        // With no picked account, or an account without a cpId, null is sent as the id.
        presenter.requestAssignment(selectAccount.getValue()?.cpId)
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // binding is null when no view exists, so the call then does nothing.
        binding?.nextButton?.isEnabled = enabled
    }

    override fun attachFragment(fragment: Fragment) {
        FragmentNavigator.attach(this, fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! makes a layout without R.id.selectAccount fail here rather than later.
        selectAccount = view.findViewById(R.id.selectAccount)!!
        toolbarBase.setTitle(R.string.open_iba_from_account)
        selectAccount.attachRequester(this)
        // Every change, including a change to null, lets the presenter decide again whether submit
        // is allowed.
        selectAccount.setOnValueChanged { account ->
            presenter.updateSubmitEnabled(account?.cpId)
        }
        binding?.nextButton?.setOnClickListener(::onConfirmClick)
        // The button starts disabled, so confirm stays impossible until the presenter enables it
        // through setButtonEnabled.
        binding?.nextButton?.isEnabled = false
    }

    override fun setAccounts(accounts: List<Account>) {
        // Each call builds a new adapter over the given list, replacing the previous one.
        selectAccount.setAdapter(AccountsSelectViewAdapter(accounts))
    }
}
