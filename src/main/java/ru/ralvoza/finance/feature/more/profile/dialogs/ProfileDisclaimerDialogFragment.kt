/*
 * Shows a profile disclaimer dialog with an optional title, HTML-formatted text and a tappable
 * support phone, plus cancel, confirm and change-data buttons. The values come from the arguments
 * bundle that Factory.newInstance builds, and onCreate reads them back. onViewCreated binds the
 * views, so the click handlers and view callbacks rely on that step having run. Confirm asks the
 * presenter to submit a change request, and change-data asks it to load the questionnaire summary.
 * The presenter answers through the ProfileDisclaimerView methods, which toggle progress, show
 * dialogs or finish with result 1, and a successful load passes the new and current status and
 * relation values to a DisclaimerDialogCallback.
 */
package ru.ralvoza.finance.feature.more.profile.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import unnamed.AccountAnalytics
import unnamed.ActivityUtils
import unnamed.ErrorDisplayHelper
import unnamed.FragmentNavigator
import unnamed.ProductAnalytics
import unnamed.ProfileDisclaimerView
import unnamed.ProfileEventBus
import unnamed.ProgressAnimator
import unnamed.TextIntents

class ProfileDisclaimerDialogFragment : MvpAppCompatDialogFragment(), ProfileDisclaimerView {

    /**
     * Holds the error dialog returned by showErrorDialog, so that a later error can pass it back
     * to ErrorDisplayHelper and dismissErrorDialog can close it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Each of these five is read from the arguments in onCreate and stays null when its key is
     * absent; the bind methods hide a view whose value is null.
     */
    private var title: String? = null
    private var text: String? = null
    private var phone: String? = null
    private var juridicalStatus: String? = null
    private var relationType: String? = null

    private lateinit var progressAnimator: ProgressAnimator

    private lateinit var titleView: TextView
    private lateinit var textView: TextView
    private lateinit var supportPhoneView: TextView

    private lateinit var cancelButton: TextView
    private lateinit var changeDataButton: FrameLayout
    private lateinit var confirmDataIsActualButton: FrameLayout

    /**
     * Set only by newInstance and not stored in the arguments, so a fragment the system re-creates
     * leaves it uninitialized; onDisclaimerAccepted checks isInitialized before using it.
     */
    private lateinit var disclaimerDialogCallback: DisclaimerDialogCallback

    @InjectPresenter
    lateinit var presenter: ProfileDisclaimerDialogPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.also { args ->
            title = args.getString("ARG_TITLE")
            text = args.getString("ARG_TEXT")
            phone = args.getString("ARG_PHONE")
            juridicalStatus = args.getString("ARG_JURIDICAL_STATUS")
            relationType = args.getString("ARG_RELATION_TYPE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.fragment_dialog_profile_disclaimer, container,
            false
        )
        // Clears the dialog window's own background, so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // progressAnimator is assigned in onViewCreated, so this relies on that method having run
        // for this view.
        progressAnimator.hide()
    }

    override fun onStart() {
        super.onStart()

        // The window gets full width and wraps its content height; this runs on each start, once
        // the dialog window exists.
        dialog?.window?.setLayout(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Every findViewById here is followed by !!, so the layout must contain each of these ids
        // or binding throws.
        val progressBar: ProgressBar = view.findViewById<ProgressBar>(
            R.id.disclaimer_dialog_progress_bar
        )!!
        progressAnimator = ProgressAnimator(progressBar)

        bindTitleAndText(view)

        bindSupportPhone(view)

        bindButtons(view)
    }

    private fun bindButtons(view: View) {

        cancelButton = view.findViewById<TextView>(R.id.profile_disclaimer_cancel_button)!!.apply {
            setOnClickListener { onCancelClick(it) }
        }

        confirmDataIsActualButton = view.findViewById<FrameLayout>(
            R.id.profile_disclaimer_confirm_actual_data_button
        )!!.apply {
            setOnClickListener { onConfirmDataClick(it) }
        }

        changeDataButton = view.findViewById<FrameLayout>(R.id.profile_disclaimer_change_data_button)!!.apply {
            setOnClickListener { onChangeDataClick(it) }
        }
    }

    private fun bindSupportPhone(view: View) {
        supportPhoneView = view.findViewById<TextView>(R.id.support_phone_number)!!
        if (phone != null) {
            supportPhoneView.visibility = View.VISIBLE
            supportPhoneView.text = phone
            supportPhoneView.setOnClickListener { onPhoneClick(it) }
        } else {
            supportPhoneView.visibility = View.GONE
        }
    }

    private fun bindTitleAndText(view: View) {
        titleView = view.findViewById<TextView>(R.id.profile_disclaimer_title)!!
        textView = view.findViewById<TextView>(R.id.profile_disclaimer_text)!!

        // Copying the mutable property to a local lets the compiler smart-cast it to non-null
        // inside the branch.
        val text = text
        if (text != null) {
            // Line breaks are turned into HTML breaks so the text keeps its layout
            val disclaimerText = text.replace("\n", "<br />")
            // API 24 and newer take an explicit flags argument; older versions only have the
            // deprecated single-argument overload.
            val htmlSpanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(disclaimerText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(disclaimerText)
            }
            textView.text = htmlSpanned
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }

        if (title != null) {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
    }

    private fun onPhoneClick(view: View) {
        val context = this.context ?: return
        // Nothing starts when TextIntents returns null.
        val intent = TextIntents.phoneIntent(phone, context)
        if (intent != null) {
            startActivity(intent)
        }
    }

    /**
     * The change form opens only after the presenter loads the summary and calls
     * onDisclaimerAccepted; analytics are sent at the click, whatever the load result.
     */
    private fun onChangeDataClick(view: View) {
        presenter.loadDisclaimer()
        AccountAnalytics.trackChangeDataClicked(juridicalStatus, relationType)
        ProductAnalytics.trackChangeDataClicked(juridicalStatus, relationType)
    }

    private fun onConfirmDataClick(view: View) {
        val juridicalStatus = juridicalStatus
        val relationType = relationType
        // newInstance accepts null status and relation, and in that case this button does nothing,
        // with no request and no analytics.
        if (juridicalStatus != null && relationType != null) {
            presenter.submitChangeRequest(juridicalStatus, relationType)
            AccountAnalytics.trackDataConfirmed(juridicalStatus, relationType)
            ProductAnalytics.trackDataConfirmed(juridicalStatus, relationType)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun showProgress() {
        progressAnimator.show()
    }

    override fun hideProgress() {
        progressAnimator.hide()
    }

    override fun showInfoDialog(text: String) {
        ErrorDisplayHelper.showDialog(
            activity,
            null,
            text,
            getString(R.string.ok),
            null,
            DismissDialogAction()
        )
    }

    override fun dismissErrorDialog() {
        ActivityUtils.dismissSafely(alertDialog)
        alertDialog = null
    }

    override fun showErrorDialog(text: String) {
        // If the fragment is no longer attached to an activity, the error is dropped.
        val activity = activity ?: return
        // The previous dialog is passed in and the returned one replaces it, so repeated errors go
        // through a single stored reference.
        alertDialog = ErrorDisplayHelper.showErrorDialog(activity, alertDialog, text)
    }

    override fun onChangeRequestSuccess() {
        ProfileEventBus.setTextInfoEvent(1)
        FragmentNavigator.finishWithResult(this, 1)
    }

    override fun onDisclaimerAccepted(
        newJuridicalStatus: String?,
        newRelationType: String?
    ) {
        if (newJuridicalStatus != null && newRelationType != null) {
            // Falls back to the last fragment in the parent manager that implements the callback;
            // if none does, callback is null and no form opens.
            val callback = if (::disclaimerDialogCallback.isInitialized) {
                disclaimerDialogCallback
            } else {
                parentFragmentManager.fragments.filterIsInstance<DisclaimerDialogCallback>().lastOrNull()
            }
            // Finishes before the callback runs; the callback then gets the new values from the
            // presenter together with the current values from the arguments.
            FragmentNavigator.finishWithResult(this, 1)
            callback?.openChangeForm(
                title,
                text,
                phone,
                newJuridicalStatus,
                newRelationType,
                juridicalStatus,
                relationType
            )
        }
    }

    /**
     * Button action for the info dialog: it closes whichever dialog was clicked.
     */
    private class DismissDialogAction : ErrorDisplayHelper.ButtonCallback {

        override fun onClick(listeningDialog: AlertDialog) {
            listeningDialog.dismiss()
        }

    }

    companion object Factory {

        fun newInstance(
            title: String,
            text: String,
            phone: String,
            juridicalStatus: String?,
            relationType: String?,
            disclaimerDialogCallback: DisclaimerDialogCallback
        ): ProfileDisclaimerDialogFragment {

            // The strings go into the arguments bundle, so they are kept when the fragment is
            // re-created; the callback is only set on this instance.
            val args = Bundle().apply {
                putString("ARG_TITLE", title)
                putString("ARG_TEXT", text)
                putString("ARG_PHONE", phone)
                putString("ARG_JURIDICAL_STATUS", juridicalStatus)
                putString("ARG_RELATION_TYPE", relationType)
            }

            return ProfileDisclaimerDialogFragment().apply {
                arguments = args
                this.disclaimerDialogCallback = disclaimerDialogCallback
            }
        }

    }

    /**
     * The host implements this to open the change form, with the disclaimer data and both the new
     * and current status and relation.
     */
    interface DisclaimerDialogCallback {

        fun openChangeForm(
            formTitle: String?,
            disclaimerText: String?,
            supportPhone: String?,
            newJuridicalStatus: String?,
            newRelationType: String?,
            juridicalStatus: String?,
            relationType: String?
        )

    }

}
