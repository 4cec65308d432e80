/*
 * Shows a net-promoter-score survey dialog with a slider running from 0 to its max, an optional
 * comment and a send button, and passes the answer to NpsDialogPresenter. The presenter calls back
 * through the NpsDialogView methods to show progress, errors or the success state. onViewCreated
 * looks up every view, wires the close, background and send clicks, then resets the slider and
 * leaves sending disabled until the slider moves. Sending goes through submit, which reports the
 * score, the comment and the whole seconds spent. Closing the dialog without a successful send
 * reports an unsubmitted answer instead, and the submitted and scoreZero flags carry state between
 * these callbacks and onDismiss.
 */
package ru.ralvoza.finance.feature.nps

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.content.DialogInterface

import androidx.core.content.ContextCompat

import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter

import ru.ralvoza.finance.R
import ru.ralvoza.finance.widgets.ChargedSeekBar

import unnamed.AccountAnalytics
import unnamed.FilterController
import unnamed.KeyboardHelper
import unnamed.NpsDialogView
import unnamed.ProductAnalytics

class NpsDialogFragment : MvpAppCompatDialogFragment(), NpsDialogView {

    /**
     * Set only by showSuccess; while it is false, onDismiss sends an unsubmitted answer when the
     * dialog closes.
     */
    private var submitted = false
    /**
     * Becomes true once the slider reports position 0 and never goes back to false; the send
     * button is enabled only on slider callbacks after that.
     */
    private var scoreZero = false
    /**
     * Taken when the fragment object is created, so the time reported by submit counts from
     * construction, not from when the dialog is shown.
     */
    private val startTimeMillis = System.currentTimeMillis()

    // region UI

    // Header:
    private lateinit var closeDialogButton: ImageButton
    private lateinit var title: TextView
    private lateinit var subTitle: TextView

    // Title to comment:
    private lateinit var npsLowValue: TextView
    private lateinit var npsHighValue: TextView
    private lateinit var seekBar: ChargedSeekBar
    private lateinit var seekBarHints: LinearLayout
    private lateinit var seekBarContainer: FrameLayout
    private lateinit var hintLabel: FrameLayout
    private lateinit var hintText: TextView

    // Comment:
    private lateinit var commentTitle: TextView
    private lateinit var commentEditText: EditText

    // Other:
    private lateinit var errorMessage: TextView
    private lateinit var dialogLayout: LinearLayout

    // Success title:
    private lateinit var successTitle: TextView
    private lateinit var successLogo: ImageView

    // Button:
    private lateinit var sendButtonText: TextView
    private lateinit var sendButton: FrameLayout

    // Progress bar:
    private lateinit var progressBar: ProgressBar
    // endregion

    private val settings = FilterController.getInstance().getSettings()

    /**
     * Moxy creates and binds this presenter; its results come back to this fragment through the
     * NpsDialogView methods.
     */
    @InjectPresenter lateinit var presenter: NpsDialogPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_nps_dialog, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The completed flag is set on any close, so a dismissed survey is recorded as completed
        // and logged with false. After a successful send the presenter has already set the flag,
        // so this block is skipped.
        if (!settings.isNpsCompleted()) {
            settings.setNpsCompleted(true)
            AccountAnalytics.logNpsCompleted(false)
            ProductAnalytics.logNpsCompleted(false)
        }
        // Skipped after showSuccess, so a successful send is not followed by a second, unsubmitted
        // record.
        if (!submitted) {
            submit(false)
        }
        KeyboardHelper.hideKeyboard(commentEditText)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window fills the screen width, and its height follows the content.
        val window = dialog?.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every lookup uses !!, so a layout that lacks any of these ids fails here with an
        // exception.
        closeDialogButton = view.findViewById(R.id.npsCloseDialogButton)!!
        commentEditText = view.findViewById(R.id.npsCommentEditText)!!
        sendButtonText = view.findViewById(R.id.npsSendButtonText)!!
        seekBarContainer = view.findViewById(R.id.npsSeekBarView)!!
        errorMessage = view.findViewById(R.id.npsErrorMessage)!!
        dialogLayout = view.findViewById(R.id.npsDialogLayout)!!
        seekBarHints = view.findViewById(R.id.npsSeekBarHints)!!
        commentTitle = view.findViewById(R.id.npsCommentTitle)!!
        successTitle = view.findViewById(R.id.npsSuccessTitle)!!
        progressBar = view.findViewById(R.id.npsProgressBar)!!
        successLogo = view.findViewById(R.id.npsSuccessLogo)!!
        npsHighValue = view.findViewById(R.id.npsHighValue)!!
        sendButton = view.findViewById(R.id.npsSendButton)!!
        npsLowValue = view.findViewById(R.id.npsLowValue)!!
        hintLabel = view.findViewById(R.id.npsHintLabel)!!
        hintText = view.findViewById(R.id.npsHintText)!!
        subTitle = view.findViewById(R.id.npsSubTitle)!!
        seekBar = view.findViewById(R.id.npsSeekBar)!!
        title = view.findViewById(R.id.npsTitle)!!

        // The click handlers are bound before setupSeekBar, which leaves the send button disabled.
        bindSeekBarTouch()
        bindCloseButton()
        bindSendButton()

        setupSeekBar()
    }

    // ------------------------------- View bind -------------------------------------

    private fun bindCloseButton() {
        // Goes through onDismiss, which reports the answer as unsubmitted unless a send has
        // already succeeded.
        closeDialogButton.setOnClickListener { dismiss() }
    }

    private fun bindSeekBarTouch() {
        // Tapping the dialog's background closes the keyboard opened for the comment.
        dialogLayout.setOnClickListener { KeyboardHelper.hideKeyboard(commentEditText) }
        seekBar.isClickable = true
    }

    private fun bindSendButton() {
        sendButton.setOnClickListener {
            submit(true)
        }
    }

    private fun bindDismissButton() {
        // setOnClickListener replaces the submit handler, so after a success the same button only
        // closes the dialog.
        sendButton.setOnClickListener { dismiss() }
    }

    // ------------------------------------------------------------------------------

    private fun submit(submit: Boolean) {
        // Returns without reporting anything when the fragment is not attached to an activity.
        val activity = activity ?: return
        // Integer division gives whole seconds; for example, 12 999 ms elapsed gives 12.
        val timeSpent = (System.currentTimeMillis() - startTimeMillis) / 1000
        if (submit) {
            KeyboardHelper.hideKeyboard(commentEditText)
            var comment: String? = null
            var score: Int? = null
            if (submit) {
                comment = commentEditText.text.toString()
                // The score is the slider's raw progress, from 0 to seekBar.max.
                score = seekBar.progress
            }
            presenter.submit(activity, true, comment, score, timeSpent)
        } else {
            // An unsubmitted answer carries no comment or score, and buildPayload stores "-" for
            // both.
            presenter.submit(activity, false, null, null, timeSpent)
        }
    }

    override fun showProgress() {
        val context = context
        // Setting View.foreground on a layout that is not a FrameLayout needs API 23, so older
        // devices get only the spinner and the disabled inputs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            // Overlay drawn over the dialog while sending
            dialogLayout.foreground = ContextCompat.getDrawable(context, R.drawable.btn_solid_blue_rounded)
        }
        progressBar.visibility = View.VISIBLE
        commentEditText.isEnabled = false
        seekBar.isEnabled = false
        // Disabling the button also dims it, which blocks a second send while one is in flight.
        setSendButtonEnabled(false)
    }

    override fun hideProgress() {
        val context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            dialogLayout.foreground = null
        }
        progressBar.visibility = View.GONE
        commentEditText.isEnabled = true
        seekBar.isEnabled = true
        setSendButtonEnabled(true)
    }

    override fun showError(isNetworkError: Boolean) {
        errorMessage.visibility = View.VISIBLE
        // The presenter passes true when it finds no network before sending, and false when the
        // Firestore write fails.
        errorMessage.text = if (isNetworkError) {
            getString(R.string.network_error)
        } else {
            getString(R.string.unknown_error)
        }
    }

    override fun hideError() {
        // INVISIBLE keeps the error line's space in the layout, unlike GONE, so hiding it does not
        // resize the dialog.
        errorMessage.visibility = View.INVISIBLE
    }

    override fun showSuccess() {
        submitted = true
        // Send button turns into a close button
        sendButtonText.text = getString(R.string.ok_close)
        // After these calls only the success logo, the success title and the relabelled button
        // remain visible.
        setTitleVisibility(View.GONE)
        setSeekBarVisibility(View.GONE)
        setCommentVisibility(View.GONE)
        setSuccessVisibility(View.VISIBLE)
        bindDismissButton()
    }

    // region Hintslider Logic

    /**
     * Позиция бегунка при старте равна 0 и кнопка изначально заблокирована.
     * При первом изменении бегунка нужно включить кнопку и в дальнейшем этого больше не делать
     */

    private fun setupSeekBar() {
        // Called on each thumb move: hides the keyboard, moves the value label over the thumb,
        // updates the send button and toggles the end labels.
        seekBar.setOnChangeThumbPosListener(object : ChargedSeekBar.OnChangeThumbPosListener {
            override fun onThumbPosChanged(x: Float, pos: Int) {
                KeyboardHelper.hideKeyboard(commentEditText)
                // Centres the label on the thumb; for x = 300 and a width of 80, the label's left
                // edge goes to 260.
                hintLabel.x = x - hintLabel.width / 2F
                hintText.text = pos.toString()

                // This check runs before pos is examined, so the callback that first reports 0
                // does not itself enable the button. For positions 0 then 4, the button stays
                // disabled at 0 and is enabled at 4.
                if (scoreZero) {
                    if (!sendButton.isEnabled) {
                        setSendButtonEnabled(true)
                    }
                }

                // The low-end label is hidden while the thumb sits at 0 and shown again at any
                // other position; the high-end label below follows the same rule at seekBar.max.
                if (pos == 0) {
                    scoreZero = true
                    npsLowValue.visibility = View.INVISIBLE
                } else {
                    if (npsLowValue.visibility == View.INVISIBLE) {
                        npsLowValue.visibility = View.VISIBLE
                    }
                }
                // Правое значение прячется когда бегунок в позиции равной max value SeekBar:
                if (pos == seekBar.max) {
                    npsHighValue.visibility = View.INVISIBLE
                } else {
                    if (npsHighValue.visibility == View.INVISIBLE) {
                        npsHighValue.visibility = View.VISIBLE
                    }
                }
            }
        })
        seekBar.progress = 0
        setSendButtonEnabled(false)
    }
    // endregion

    // ------------------------------- Appearance -------------------------------------

    private fun setCommentVisibility(visibility: Int) {
        commentEditText.visibility = visibility
        commentTitle.visibility = visibility
    }

    private fun setTitleVisibility(visibility: Int) {
        subTitle.visibility = visibility
        title.visibility = visibility
    }

    /**
     * Covers both end labels and the moving value label, which the slider listener otherwise shows
     * and hides on its own.
     */
    private fun setSeekBarVisibility(visibility: Int) {
        seekBarContainer.visibility = visibility
        seekBarHints.visibility = visibility
        npsHighValue.visibility = visibility
        npsLowValue.visibility = visibility
        hintLabel.visibility = visibility
        hintText.visibility = visibility
        seekBar.visibility = visibility
    }

    private fun setSuccessVisibility(visibility: Int) {
        successTitle.visibility = visibility
        successLogo.visibility = visibility
    }

    private fun setSendButtonEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
        // A disabled button stays on screen at 20% opacity.
        sendButton.alpha = if (enabled) 1F else 0.2F
    }
}
