package ru.ralvoza.finance.feature.portfolio.actives.details

import android.os.Bundle
import android.view.View

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.chat.view.EmptyDataStubView

import unnamed.DisposableUtils

class UnknownTypeFragment : AtonBaseFragment() {

    private lateinit var closeButton: ActionButtonView
    private lateinit var stubView: EmptyDataStubView

    override fun getLayoutId() = R.layout.fragment_unknown_type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stubView = view.findViewById(R.id.unknown_type_empty_stub)!!
        closeButton = view.findViewById(R.id.unknown_type_close_button)!!

        closeButton.setOnClickListener(::onCloseClick)

        // Goes back first, then opens the app's page in the store (a type this version does not
        // know is one a newer version shows); nothing without an activity.
        stubView.setActionButtonCallback {
            activity?.onBackPressed()
            activity?.let { DisposableUtils.openStore(it) }
        }
    }

    /**
     * Closing only goes back and runs no further action.
     */
    private fun onCloseClick(v: View) {
        activity?.onBackPressed()
    }
}
