/*
 * Shows a one-question form whose question, answer variants and reference come from the arguments.
 * onViewCreated disables send and asks FormsPresenter to load the form, which answers with
 * showForm or, when an argument is missing, showError. Send passes the reference and the chosen
 * variant to the presenter, which closes the form or shows an error. Back presses bring up a
 * yes/no exit warning until close clears interceptBack and triggers back navigation itself.
 */
package ru.ralvoza.finance.feature.forms

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.core.fragments.interfaces.BackButtonHandler
import ru.ralvoza.finance.feature.base.AtonBaseFragment
import ru.ralvoza.finance.feature.common.view.ToolbarStartTextTwoIcon
import unnamed.AccountAnalytics
import unnamed.DialogUtils
import unnamed.ErrorDisplayHelper
import unnamed.FormsView
import unnamed.ProductAnalytics
import unnamed.ProgressAnimator

class FormsFragment : AtonBaseFragment(), FormsView, BackButtonHandler {

    // region layout

    override fun getLayoutId(): Int = R.layout.fragment_forms

    private lateinit var toolbar: ToolbarStartTextTwoIcon

    private lateinit var questionView: TextView
    private lateinit var variantsRadioGroup: RadioGroup

    private lateinit var sendButton: FrameLayout

    private lateinit var progressController: ProgressAnimator
    // endregion

    // region args

    private var frdReference: String? = null
    private var question: String? = null
    private var variants: ArrayList<String>? = null
    // endregion

    // region logic

    @InjectPresenter
    lateinit var presenter: FormsPresenter

    private var dialog: AlertDialog? = null
    /**
     * Text of the last checked radio button; it stays null until one is checked, and send stays
     * disabled until then.
     */
    private var selectedVariant: String? = null
    /**
     * The toolbar's back icon disables the button without changing this flag, so the exit
     * warning's dismiss listener reads it to re-enable the button.
     */
    private var sendEnabled = false
    /**
     * Set by showError; it makes close reset the pending-form flags.
     */
    private var errorShown = false

    private var interceptBack = true
    // endregion

    // region life-cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing Bundle or key leaves the field null, which loadForm reports as a creation
        // error that closes the form on confirm.
        arguments?.let {
            frdReference = it.getString(ARG_FRD_REFERENCE)
            question = it.getString(ARG_QUESTION)
            variants = it.getStringArrayList(ARG_VARIANTS)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById<ToolbarStartTextTwoIcon>(R.id.forms_toolbar)!!

        questionView = view.findViewById<TextView>(R.id.forms_question_title)!!
        variantsRadioGroup = view.findViewById<RadioGroup>(R.id.forms_radio_group)!!

        sendButton = view.findViewById<FrameLayout>(R.id.forms_send_button)!!

        progressController = ProgressAnimator(
            view.findViewById<ProgressBar>(R.id.prgFormSend),
            null,
            TimeUnit.MINUTES.toMillis(1)
        )

        setSendEnabled(false)

        context?.let {
            presenter.loadForm(it, frdReference, question, variants)
        }
    }
    // endregion

    // region FormsView interface

    override fun close() {
        // Here the pending-form flags are reset only if an error dialog was shown before closing;
        // a sent answer resets them in the presenter.
        if (errorShown) {
            ProductAnalytics.setFormPending(false)
            AccountAnalytics.saveFormPending(false)
        }
        // Clearing the flag first makes onBackPressed below return false without another warning
        // if the back press is routed to it.
        interceptBack = false
        activity?.onBackPressed()
    }

    override fun showForm() {
        // Send is disabled before going back so it can't be tapped while the exit warning is up;
        // the warning's dismiss listener restores it when a variant was chosen.
        toolbar.setLeftIconContainerListener {
            sendButton.isEnabled = false
            activity?.onBackPressed()
        }

        questionView.text = question
        // Variants fill the group's children by index: three variants with four buttons show the
        // first three, but five variants with four buttons show none, and then send never becomes
        // enabled.
        if (variants != null && variants!!.size <= variantsRadioGroup.childCount) {
            val variantsCount = variants!!.size
            for (i in 0 until variantsCount) {
                val radioButton = variantsRadioGroup.getChildAt(i) as RadioButton
                radioButton.visibility = View.VISIBLE
                radioButton.text = variants!![i]
                // The checked button turns primary-coloured and the unchecked one inactive; send
                // is enabled on the first check and not disabled again.
                radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (isChecked) {
                        radioButton.setTextColor(
                            ContextCompat.getColor(
                                radioButton.context,
                                R.color.color_light_text_primary
                            )
                        )
                        selectedVariant = radioButton.text.toString()
                        setSendEnabled(true)
                    } else {
                        radioButton.setTextColor(
                            ContextCompat.getColor(
                                radioButton.context,
                                R.color.color_form_variant_inactive
                            )
                        )
                    }
                }
            }
        }
        sendButton.setOnClickListener {
            // Send hands the chosen answer to the form's reference; the presenter then closes the form or shows the error
            context?.let {
                progressController.start()
                // frdReference is non-null here because loadForm calls showForm only when it is
                // set.
                presenter.sendForm(it, frdReference!!, selectedVariant)
            }
        }
    }

    /**
     * Confirming closes the form only when closeOnConfirm is true, which the presenter passes for
     * a load failure but not for a send failure.
     */
    override fun showError(message: String, closeOnConfirm: Boolean) {
        progressController.stop()
        DialogUtils.dismiss(dialog)
        errorShown = true
        val firtString = getString(R.string.ok)
        ErrorDisplayHelper.showDialog(
            activity, null, message, firtString, null,
            ConfirmDialogListener(closeOnConfirm, this)
        )
    }
    // endregion

    // region BackButtonHandler interface
    override fun onBackPressed(): Boolean {
        // Returning true consumes the press after showing the warning; once close has cleared
        // interceptBack it returns false with no dialog.
        if (interceptBack) {
            showExitWarning()
        }
        return interceptBack
    }
    // endregion

    // region private funcs

    private fun sendButtonAlpha(enabled: Boolean): Float {
        return when (enabled) {
            true -> 1f
            false -> 0.7f
        }
    }

    private fun setSendEnabled(enabled: Boolean) {
        sendButton.alpha = sendButtonAlpha(enabled)

        sendButton.isEnabled = enabled
        sendEnabled = enabled
    }

    /**
     * Yes runs close and then dismisses; No only dismisses.
     */
    private fun showExitWarning() {
        val messageString = getString(R.string.forms_exit_warning_message)
        val firtString = getString(R.string.yes)
        val secondString = getString(R.string.action_no)

        val dialog = ErrorDisplayHelper.showDialog(
            activity, null, messageString, firtString, secondString,
            object : ErrorDisplayHelper.ButtonCallback {
                override fun onClick(dialog: AlertDialog) {
                    close()
                    dialog.dismiss()
                }
            },
            DismissDialogListener()
        )

        // Any dismissal re-enables the button if a variant was chosen, undoing the toolbar icon's
        // disable; alpha is left as it was.
        dialog?.setOnDismissListener {
            if (sendEnabled) {
                sendButton.isEnabled = true
            }
        }
    }
    // endregion

    companion object {
        const val ARG_FRD_REFERENCE = "ARG_FRD_REFERENCE"
        const val ARG_QUESTION = "ARG_QUESTION"
        const val ARG_VARIANTS = "ARG_VARIANTS"
    }
}
