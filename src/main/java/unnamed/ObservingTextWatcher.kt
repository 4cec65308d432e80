/*
 * A single TextWatcher class whose integer mode picks both the handler and the type the untyped
 * target is cast to. Mode 0 means an androidx SearchView, mode 1 a material SearchView, mode 2 a
 * SupportChatFragment, mode 3 a TextInputLayout, and any other mode a TradingChatFragment.
 * beforeTextChanged does nothing in any mode. Modes 0 and 1 act only in onTextChanged; all other
 * modes act only in afterTextChanged. A target that does not match its mode fails with a
 * ClassCastException on the first callback that casts it.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.textfield.TextInputLayout
import ru.ralvoza.finance.feature.chat.TradingChatFragment
import ru.ralvoza.finance.feature.chatwebim.view.SupportChatFragment

class ObservingTextWatcher(
    val mode: Int,
    val target: Any?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = when (mode) {
        else -> beforeTextChangedStub(target, s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (mode) {
        0 -> onSearchViewTextChanged(target, s, start, before, count)
        1 -> onMaterialSearchViewTextChanged(target, s, start, before, count)
        else -> onTextChangedStub(target, s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) = when (mode) {
        0 -> onEditableStub(target, s)
        1 -> onEditableStubAlt(target, s)
        2 -> afterSupportChatTextChanged(target, s)
        3 -> afterInputLayoutTextChanged(target, s)
        else -> afterTradingChatTextChanged(target, s)
    }

    private fun beforeTextChangedStub(target: Any?, s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * After storing the current query text, J is shown and H hidden only when k0 is set, d0 is
     * not, and the text is empty; otherwise J is hidden.
     */
    private fun onSearchViewTextChanged(target: Any?, s: CharSequence?, start: Int, before: Int, count: Int) {
        target as SearchView

        target.l0 = target.C.text
        val isEmpty = TextUtils.isEmpty(target.l0)

        target.x(!isEmpty)
        var visibility = View.GONE
        if (target.k0 && !target.d0 && isEmpty) {
            visibility = View.VISIBLE
            target.H.visibility = View.GONE
        }
        target.J.visibility = visibility
        target.t()
        target.w()
        s.toString()
    }

    private fun onEditableStub(target: Any?, s: Editable?) {}

    private fun onMaterialSearchViewTextChanged(
        target: Any?,
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        target as com.google.android.material.search.SearchView
        // s must be non-null here, because "!!" throws otherwise.
        target.x.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun onEditableStubAlt(target: Any?, s: Editable?) {}

    private fun onTextChangedStub(target: Any?, s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun afterSupportChatTextChanged(target: Any?, s: Editable?) {
        target as SupportChatFragment
        // Holds the text itself, not a flag. A null s gives the string "null", which counts as
        // non-empty.
        val hasText = s.toString()
        // The send button is enabled only when the fragment has a context, an active network is
        // connected or connecting, and the text is non-empty. A detached fragment gets false.
        target.sendButton.isEnabled = target.context?.let { context ->
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnectedOrConnecting && hasText.isNotEmpty()
        } ?: false

        try {
            val session = SdkChatController.session
            if (session != null) {
                val presenter = session.chatSdkPresenterV2 as ChatSdkPresenter?
                if (presenter != null) {
                    // Empty text becomes a null draft.
                    val draft = hasText.ifEmpty { null }
                    presenter.accessChecker.checkAccess()
                    val composing = presenter.composingHandler
                    composing.latestDraft = draft
                    val handler = composing.handler
                    // The typing status is sent at most once per second
                    if (!composing.draftUpdateScheduled) {
                        val actions = composing.actions as ChatActions
                        // Traced: text "hi" enqueues (true, "hi", false), and empty text enqueues
                        // (false, null, true).
                        actions.enqueue(TypingStatusRequest(actions, draft != null, draft, draft == null))
                        // While this flag stays true, later changes only update latestDraft; this
                        // method never clears the flag itself.
                        composing.draftUpdateScheduled = true
                        handler.postDelayed({ composing.flushDraft(draft) }, 1000L)
                    }
                    val resetTask = composing.resetTypingTask
                    // The reset task is cancelled on every change and reposted for 5 s only while
                    // there is a draft. It therefore runs 5 s after the last non-empty change, and
                    // clearing the text cancels it.
                    handler.removeCallbacks(resetTask)
                    if (draft != null) {
                        handler.postDelayed(resetTask, 5000L)
                    }
                }
            }
        } catch (e: Exception) {
            // A failure in the typing-status path is only printed, so the hyphenation update below
            // still runs.
            e.printStackTrace()
        }
        // The input state must hold a ChatInputHelper, or the cast throws.
        val inputHelper = (target.getViewModel().inputState as StateHolder).value as ChatInputHelper
        inputHelper.setHyphenation(target.rootView, hasText)
    }

    private fun afterInputLayoutTextChanged(
        target: Any?,
        input: Editable?
    ) {
        target as TextInputLayout
        // n runs only when x is true, and u only when F is true.
        target.t(!target.K0, false)
        if (target.x) {
            target.n(input)
        }
        if (target.F) {
            target.u(input)
        }
    }

    private fun afterTradingChatTextChanged(target: Any?, s: Editable?) {
        target as TradingChatFragment

        val viewBinding = target.getBinding()
        (viewBinding.sendButton as View).isEnabled = target.context?.let { context ->
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            networkInfo != null && networkInfo.isConnectedOrConnecting && s.toString().isNotEmpty()
        } ?: false
        val inputHelper = target.getViewModel().inputHelper.value as ChatInputHelper
        inputHelper.setHyphenation(target.getBinding().root as View, s.toString())
    }
}
