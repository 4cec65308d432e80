/*
 * Shows the invalid-phone screen of the login flow and fills its description with the phone number
 * passed through newInstance. The open-account button asks for confirmation in a dialog.
 * Confirming logs an analytics event and opens an external account-opening page, while cancelling
 * just closes the dialog. Retry and the back button both take the same path, which clears the back
 * stack and replaces this fragment with a fresh start screen.
 */
package ru.ralvoza.finance.feature.login.invlid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.databinding.FragmentInvalidPhoneBinding
import ru.ralvoza.finance.feature.login.WhiteLoginFragment
import ru.ralvoza.finance.feature.login.start.StartFragment
import unnamed.Analytics2
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.InsetsHelper

class InvalidPhoneFragment : WhiteLoginFragment<FragmentInvalidPhoneBinding>(), BackButtonHandler {

  /**
   * Shared BindingInflater object, returned as the base class's viewBinder.
   */
  private val bindingInflater: (LayoutInflater) -> FragmentInvalidPhoneBinding = BindingInflater

  override val viewBinder: (LayoutInflater) -> FragmentInvalidPhoneBinding
    get() = bindingInflater

  /**
   * Back always leads to the start screen, and true is returned in every case.
   */
  override fun onBackPressed(): Boolean {
    navigateToStart()
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    InsetsHelper.applyInsets(view)
    // Without the phone argument, the description text is left unchanged.
    arguments?.getString(ARG_PHONE)?.let { setupPhone(it) }
    // Listeners are attached only when the binding exists.
    binding?.createAccountButton?.setOnClickListener { v -> onOpenAccountClick(v) }
    binding?.repeatButton?.setOnClickListener { v -> onRetryClick(v) }
  }

  private fun setupPhone(phone: String) {
    binding?.descriptionText?.text = String.format(
      getString(R.string.invalid_phone_description_phone),
      phone
    )
  }

  private fun onOpenAccountClick(v: View?) {
    showOpenAccountDialog()
  }

  private fun showOpenAccountDialog() {
    val title = getString(R.string.invalid_phone_title_open_account)
    val message = getString(R.string.dialog_open_url)
    val positive = getString(R.string.ok)
    val negative = getString(R.string.cancel)

    ErrorDisplayHelper.showDialog(
      activity,
      title,
      message,
      positive,
      negative,
      object : ErrorDisplayHelper.ButtonCallback {
        override fun onClick(dialog: AlertDialog) {
          Analytics2.logOpenAccount("UNDEFINED_PERSON")
          // Opens the page in whichever app handles ACTION_VIEW for this URL, and the dialog is
          // dismissed afterwards.
          val intent = Intent(Intent.ACTION_VIEW, Uri.parse(URL_OPEN_ACCOUNT))
          startActivity(intent)
          dialog.dismiss()
        }
      },
      DismissDialogListener()
    )
  }

  private fun onRetryClick(v: View?) {
    Analytics2.logInvalidPhoneRetry()
    navigateToStart()
  }

  private fun navigateToStart() {
    val destination = StartFragment.newInstance(false, true, null, null, null, false, false, null)
    FragmentNavigator.clearBackStack(this)
    FragmentNavigator.replaceFragment(this, destination)
  }

  companion object {
    private const val ARG_PHONE = "ARG_PHONE"
    private const val URL_OPEN_ACCOUNT = "https://www.broker.example/cc/openaccount?pcode=116"

    /**
     * The phone is stored in the arguments Bundle, which onViewCreated reads back.
     */
    fun newInstance(phone: String) : InvalidPhoneFragment = InvalidPhoneFragment().apply {
      arguments = Bundle().apply { putString(ARG_PHONE, phone) }
    }
  }

}
