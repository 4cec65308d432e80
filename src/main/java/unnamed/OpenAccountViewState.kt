/*
 * Records every OpenAccountView call as a Moxy command before passing it on, so a screen that is
 * recreated or attaches late still receives it. Each override picks a tag and either the
 * keep-latest-per-tag strategy (state) or the run-once strategy (once), then hands the call to
 * run. run queues the command, forwards it to the attached views and lets the strategy prune the
 * queue. Calls that share a tag displace each other in the kept state.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.ralvoza.finance.network.model.Account

/**
 * Moxy view state of OpenAccountView: the accounts, the button and the visible part of the screen are kept under
 * their tags and replayed to views that attach later; errors, alerts, dialogs and the next screen run once.
 */
class OpenAccountViewState : MvpViewState<OpenAccountView>(), OpenAccountView {

    /**
     * The command is queued before the no-view check, so a call made while nothing is attached is
     * still replayed on attach; afterApply then lets the strategy drop it, which removes run-once
     * commands after they have run.
     */
    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (OpenAccountView) -> Unit) {
        val command = object : ViewCommand<OpenAccountView>(tag, strategy) {
            override fun apply(view: OpenAccountView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    /**
     * Keeps only the newest command per tag: showEmptyPage and setContentVisible share "content",
     * so whichever came last is the one replayed, and showDialog and showBottomSheet share
     * "dialog" in the same way.
     */
    private fun state(tag: String, call: (OpenAccountView) -> Unit) = run(tag, AddToEndSingleTagStrategy::class.java, call)
    private fun once(tag: String, call: (OpenAccountView) -> Unit) = run(tag, OneExecutionStateStrategy::class.java, call)

    override fun setAccounts(accounts: List<Account>) = state("accounts") { it.setAccounts(accounts) }
    override fun setButtonEnabled(enabled: Boolean) = state("button") { it.setButtonEnabled(enabled) }
    override fun attachFragment(fragment: Fragment) = once("next") { it.attachFragment(fragment) }
    override fun <Presenter> showError(message: String, repeat: Presenter.() -> Unit) = once("error") { it.showError(message, repeat) }
    override fun <Presenter> showEmptyPage(message: String, showButton: Boolean, repeat: Presenter.() -> Unit) =
        state("content") { it.showEmptyPage(message, showButton, repeat) }
    override fun showAlert(message: String) = once("alert") { it.showAlert(message) }
    override fun setContentVisible(show: Boolean) = state("content") { it.setContentVisible(show) }
    override fun setProgressVisible(show: Boolean) = state("progress") { it.setProgressVisible(show) }
    override fun setShimmerVisible(show: Boolean) = state("shimmer") { it.setShimmerVisible(show) }
    override fun showDialog(fragment: DialogFragment, requestCode: Int) = once("dialog") { it.showDialog(fragment, requestCode) }
    override fun showBottomSheet(dialog: BottomSheetDialogFragment) = once("dialog") { it.showBottomSheet(dialog) }
    override fun close() = once("close") { it.close() }
}
