/*
 * Function object that inflates the invalid-phone screen's view binding from a LayoutInflater.
 */
package ru.ralvoza.finance.feature.login.invlid

import android.view.LayoutInflater
import ru.ralvoza.finance.databinding.FragmentInvalidPhoneBinding

object BindingInflater : (LayoutInflater) -> FragmentInvalidPhoneBinding {
  override fun invoke(it: LayoutInflater): FragmentInvalidPhoneBinding {
    return FragmentInvalidPhoneBinding.inflate(it)
  }
}
