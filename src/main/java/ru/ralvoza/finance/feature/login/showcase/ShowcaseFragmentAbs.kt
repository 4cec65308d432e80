/*
 * Base class for showcase fragments with the shared exit and post-showcase navigation.
 * navigateAfterShowcase chooses the next screen from the stored PIN and token. confirmExit shows a
 * yes/cancel dialog whose callbacks either finish the activity or just dismiss.
 */
package ru.ralvoza.finance.feature.login.showcase

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.base.BaseBindingFragment
import ru.ralvoza.finance.feature.login.pin.LoginPinFragment
import ru.ralvoza.finance.feature.login.start.StartFragment
import unnamed.AccountAnalytics
import unnamed.DisposableUtils
import unnamed.ErrorDisplayHelper
import unnamed.FilterController
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics

abstract class ShowcaseFragmentAbs<T : ViewBinding> : BaseBindingFragment<T>() {

    private val secureStorage = FilterController.getInstance().secureStorage

    /**
     * A stored PIN with a token opens the PIN login; a PIN without a token is logged as an error
     * and goes to the start screen, as does no PIN. Each branch clears the stack before opening.
     */
    fun navigateAfterShowcase() {
        val token = DisposableUtils.getToken(secureStorage)

        if (secureStorage.hasPin()) {
            // TextUtils.isEmpty also covers a null token.
            if (TextUtils.isEmpty(token)) {
                ProductAnalytics.instance.logError("Pin setup, but token in null", secureStorage.userLogin())
                AccountAnalytics.logError("Pin setup, but token in null", secureStorage.userLogin())

                FragmentNavigator.clearStack(this)
                FragmentNavigator.open(this, StartFragment())

                return
            }
            FragmentNavigator.clearStack(this)
            FragmentNavigator.open(this, LoginPinFragment.factory.create())
        } else {
            FragmentNavigator.clearStack(this)
            FragmentNavigator.open(this, StartFragment())
        }
    }

    fun confirmExit() {
        // With no attached activity nothing is shown.
        activity?.let { activity ->
            val title = activity.resources.getString(R.string.confirm_exit_app)
            val positive = getString(R.string.yes)
            val negative = getString(R.string.common_cancel)
            ErrorDisplayHelper.showConfirm(
                activity,
                null,
                title,
                positive,
                negative,
                FinishAppListener(activity),
                DismissListener()
            )
        }
    }

    /**
     * Finishes the activity before dismissing the dialog.
     */
    private class FinishAppListener(private val activity: FragmentActivity) : ErrorDisplayHelper.Callback {
        override fun onAction(dialog: AlertDialog) {
            activity.finish()
            dialog.dismiss()
        }
    }

    private class DismissListener : ErrorDisplayHelper.Callback {
        override fun onAction(dialog: AlertDialog) {
            dialog.dismiss()
        }
    }
}
