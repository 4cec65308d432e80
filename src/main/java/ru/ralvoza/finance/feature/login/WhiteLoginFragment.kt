/*
 * Base class for login screens: while the fragment is attached, the hosting activity's window
 * shows the login background, and on detach the window is switched to the account background.
 */
package ru.ralvoza.finance.feature.login

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment

abstract class WhiteLoginFragment<T : ViewBinding> : BaseBindingFragment<T>() {

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Nothing changes when the context is not an Activity.
    val window = (context as? Activity)?.window ?: return
    window.setBackgroundDrawableResource(R.drawable.login_background)
  }

  override fun onDetach() {
    val window = (context as? Activity)?.window ?: return
    window.setBackgroundDrawableResource(R.drawable.account_background)
    super.onDetach()
  }

}
