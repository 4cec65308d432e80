/*
 * Shows a bottom sheet that lists the block reasons passed in its arguments, one inflated row per
 * reason, with a close icon and a button that opens the support chat. newInstance puts the reasons
 * into the arguments bundle. onCreateDialog then inflates the layout and binds the views, which
 * reads those arguments and fills the list, and finally opens the sheet fully. Both buttons hide
 * the sheet through the shared behavior field, so close() works only after onCreateDialog has set
 * it.
 */
package ru.ralvoza.finance.feature.portfolio.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.chat.support.SupportChatFragment
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment

import unnamed.Analytics2
import unnamed.openFragment

class BlockReasonsBottomSheetDialog : BaseBottomSheetDialogFragment() {
    // Разметка диалога
    private val layoutId = R.layout.sheet_fragment_block_reasons

    private lateinit var imageClose: View
    private lateinit var containerReasons: ViewGroup
    private lateinit var buttonToChat: ActionButtonView

    /**
     * Set in onCreateDialog and used by close() to hide the sheet; calling close() before that
     * throws, because the lateinit field is still unset.
     */
    private lateinit var behavior: BottomSheetBehavior<*>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView = View.inflate(context, layoutId, null)

        bindViews(contentView)
        dialog.setContentView(contentView)

        // The parent exists only after setContentView, because the dialog wraps the content in its
        // own sheet container. The behavior is taken from that container, and the expanded state
        // opens the sheet fully at once.
        behavior = BottomSheetBehavior.from(contentView.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    private fun bindViews(view: View) {
        imageClose = view.findViewById(R.id.imageClose)!!
        containerReasons = view.findViewById(R.id.containerReasons)!!
        buttonToChat = view.findViewById(R.id.buttonToChat)!!

        imageClose.setOnClickListener(this::onCloseClick)
        buttonToChat.setOnClickListener(this::onChatClick)

        // Missing arguments or a missing key give null, and showReasons then leaves the list
        // empty.
        val reasons = arguments?.getStringArrayList(ARG_REASONS)

        showReasons(reasons)
    }

    /**
     * Отображение списка причин.
     *
     * @param reasons Список причин блокировки.
     */
    private fun showReasons(reasons: List<String>?) {
        // Clearing first means a repeated call replaces the rows instead of adding duplicates;
        // when reasons is null the container stays empty.
        containerReasons.removeAllViews()

        reasons ?: return

        for (reason in reasons) {
            addReasonView(reason, containerReasons)
        }
    }

    /**
     * Добавляет вью для причины блокировки.
     *
     * @param reason Причина блокировки.
     * @param container Контейнер, в который нужно добавить вью.
     */
    private fun addReasonView(reason: String, container: ViewGroup) {
        // Inflating with attachToRoot false applies the container's layout params without
        // attaching the view, so addView below adds each row exactly once, in list order.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_reason, container, false)

        itemView.findViewById<TextView>(R.id.text_reason)!!.text = reason

        container.addView(itemView)
    }

    private fun onCloseClick(ignore: View) {
        close()
    }

    /**
     * The sheet is hidden before the chat fragment opens, and the analytics event is sent after
     * the navigation call.
     */
    private fun onChatClick(ignore: View) {
        close()
        openFragment(SupportChatFragment.newInstance(null, true))
        Analytics2.trackChatOpened()
    }

    private fun close() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        private const val ARG_REASONS = "ARG_REASONS"

        /**
         * Получение диалога по тегу или создание нового, с передачей ему причин блокировки.
         *
         * @param supportFragmentManager Фрагмент-менеджер.
         * @param reasons Список причин блокировки.
         *
         * @return Экземпляр [BlockReasonsBottomSheetDialog].
         */
        fun newInstance(supportFragmentManager: FragmentManager, reasons: List<String>): BlockReasonsBottomSheetDialog {
            // An instance already registered under this tag is reused, otherwise a new one is
            // created. Either way its arguments are replaced with a copy of the reasons, so
            // listOf("a", "b") becomes an ArrayList of two strings.
            val fragment = supportFragmentManager.findFragmentByTag("BlockReasons")
                    as BlockReasonsBottomSheetDialog? ?: BlockReasonsBottomSheetDialog()

            val args = Bundle()
            args.putStringArrayList(ARG_REASONS, ArrayList(reasons))

            fragment.arguments = args

            return fragment
        }
    }
}
