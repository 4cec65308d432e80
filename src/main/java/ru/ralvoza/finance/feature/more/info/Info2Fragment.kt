/*
 * Displays a disclaimer text loaded by Info2Presenter, with a progress spinner while it loads, a
 * retry snackbar for general errors and a dialog for authorization errors. Moxy injects the
 * presenter, which drives the screen only through the Info2View methods. Those methods touch views
 * that onViewCreated looks up before loadDisclaimer starts the first request, so the lateinit
 * fields are set when callbacks land. The content container is made visible only once a disclaimer
 * arrives.
 */
package ru.ralvoza.finance.feature.more.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.ralvoza.finance.R
import ru.ralvoza.finance.feature.common.view.ToolbarTwoIconView
import unnamed.ErrorDisplayHelper
import unnamed.Info2View
import unnamed.SnackbarHelper

class Info2Fragment : MvpAppCompatFragment(), Info2View {

    @InjectPresenter
    lateinit var presenter: Info2Presenter

    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null

    lateinit var progressCircle: ProgressBar
    private lateinit var disclaimerTextView: TextView
    lateinit var content : View

    override fun showDisclaimer(text: String) {
        disclaimerTextView.text = text
        content.visibility = View.VISIBLE
    }


    override fun showErrorDialog(message: String) {
        dialog = ErrorDisplayHelper.showDialog(activity, dialog, message)
    }

    override fun hideSnackbar(){
        SnackbarHelper.dismiss(snackbar)
        snackbar = null
    }

    override fun showSnackbar(message: String) {
        // The snackbar's action retries by calling loadDisclaimer again, which first hides this
        // snackbar.
        snackbar = ErrorDisplayHelper.showSnackbar(view, snackbar, message) { presenter.loadDisclaimer() }
    }

    override fun hideProgress() {
        progressCircle.visibility = View.GONE
    }

    override fun showProgress() {
        progressCircle.visibility = View.VISIBLE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_info2, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The snackbar is dismissed here so that it does not outlive the view it was shown on.
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With !!, a missing id in the inflated layout fails at once.
        view.findViewById<ToolbarTwoIconView>(R.id.infoToolbar)!!.setOnLeftClickListener {
            activity?.onBackPressed()
        }
        content = view.findViewById(R.id.content)!!
        progressCircle = view.findViewById(R.id.info2Progressbar)!!
        disclaimerTextView = view.findViewById(R.id.info2_DisclaimerTextView)!!
        presenter.loadDisclaimer()
    }

}
