/*
 * Runs a bottom-sheet rating prompt that moves through up to three screens: pick stars, then
 * either write feedback (three stars or fewer) or be sent to the store (four or more), then a
 * thanks screen. The field clickType decides what the OK button does next, and each step rewrites
 * the same views in place. The flag skipped starts true and only the two submit paths clear it, so
 * onDismiss records a skip, with its time, for any other way the sheet closes. Rating choices and
 * feedback text go to both analytics classes.
 */
package ru.ralvoza.finance.feature.fiveStar

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView
import ru.ralvoza.finance.feature.chat.trading.dialog.ChatDialogBottomSheetFragment
import ru.ralvoza.finance.feature.common.view.BaseBottomSheetDialogFragment
import unnamed.AccountAnalytics
import unnamed.ClickType
import io.reactivex.disposables.Disposable
import unnamed.FilterController
import unnamed.KeyboardHelper
import unnamed.ProductAnalytics
import unnamed.RatingStorage
import io.reactivex.Observable
import unnamed.DisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.ralvoza.finance.R

class FiveStarsDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun getTag(): String = TAG
        /**
         * The tag is the simple name of ChatDialogBottomSheetFragment, so lookups use that class
         * name as the key.
         */
        private val TAG: String = ChatDialogBottomSheetFragment::class.java.simpleName

        /**
         * Returns the fragment already registered under the tag, or a new instance; it does not
         * add or show it.
         */
        fun findOrCreate(supportFragmentManager: FragmentManager): FiveStarsDialogFragment {
            return supportFragmentManager.findFragmentByTag(getTag()) as FiveStarsDialogFragment? ?: FiveStarsDialogFragment()
        }
    }

    private lateinit var imageView: ImageView
    private lateinit var titleView: AppCompatTextView
    private lateinit var descriptionView: AppCompatTextView
    private lateinit var ratingBar: RatingBar
    private lateinit var editText: EditText
    private lateinit var okButton: ActionButtonView
    private lateinit var cancelButton: ActionButtonView
    private lateinit var clickType: ClickType
    private var subscription: Disposable? = null
    /**
     * Starts true so that back presses, swipes or the skip button all count as skips in onDismiss.
     */
    private var skipped = true
    private val appSettings = FilterController.getInstance()
    /**
     * Read once when the fragment is constructed, from the instance returned by FilterController.
     */
    private val ratingStorage: RatingStorage = appSettings.getRatingStorage()
    private lateinit var behavior: BottomSheetBehavior<*>

    private fun ratingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Rounds up to a whole star, e.g. 2.5 becomes 3.0; ceil of a whole value is unchanged, so
        // a repeated callback with the rounded rating settles.
        ratingBar.rating = ceil(rating.toDouble()).toFloat()
        // Tests the raw rating, so only an exact zero keeps OK disabled.
        if (rating == 0.0f) {
            setOkButtonEnabled(false)
        } else {
            setOkButtonEnabled(true)
        }
    }

    private fun onActionClick(view: View) {
        when (clickType) {
            ClickType.SEND_RATING -> submitRating()
            ClickType.SEND_FEEDBACK -> submitFeedback()
            ClickType.SEND_OK -> closeDialog()
            else -> {}
        }
    }

    private fun onSkipClick(view: View) {
        // -1 marks a skip in the rating log.
        ProductAnalytics.logRating(-1, "Chose to skip show dialog")
        AccountAnalytics.logRating(-1, "Chose to skip show dialog")
        skipped = true
        // Hiding the sheet closes the dialog, which runs onDismiss with skipped still true.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    // Lets the edit text scroll inside the bottom sheet until the touch is released
    private fun onEditTouch(view: View, event: MotionEvent): Boolean {
        try {
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning false lets the EditText handle the touch normally (cursor, selection).
        return false
    }

    fun submitRatingAndOpenMarket() {
        // The next OK click only closes the sheet.
        clickType = ClickType.SEND_OK
        skipped = false
        // The rating is a whole number after ratingChanged, so toInt drops nothing, e.g. 5.0 logs
        // 5.
        ProductAnalytics.logRating(ratingBar.rating.toInt(), "Open Market")
        AccountAnalytics.logRating(ratingBar.rating.toInt(), "Open Market")
        DisposableUtils.openStore(requireActivity())
        // Waits one second after the store is launched, then switches to the thanks screen on the
        // main thread; on error the sheet is hidden instead. Disposed in onDestroyView.
        subscription = Observable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    imageView.visibility = View.VISIBLE
                    titleView.text = getString(R.string.five_stars_thanks_title)
                    okButton.setText(getString(R.string.five_stars_button_ok))
                    descriptionView.text = getString(R.string.five_stars_thanks_description)
                    ratingBar.visibility = View.GONE
                    editText.visibility = View.GONE
                    cancelButton.visibility = View.GONE
                },
                { behavior.state = BottomSheetBehavior.STATE_HIDDEN })
    }

    fun showFeedbackForm() {
        clickType = ClickType.SEND_FEEDBACK
        ratingBar.visibility = View.GONE
        editText.visibility = View.VISIBLE
        titleView.text = getString(R.string.five_stars_tell_msg_title)
        descriptionView.text = getString(R.string.five_stars_tell_msg_description)
        okButton.setText(getString(R.string.five_stars_button_send))
        // Starts disabled until the user types something.
        setOkButtonEnabled(false)
        ProductAnalytics.logRating(ratingBar.rating.toInt(), "Open dialog writing ATON")
        AccountAnalytics.logRating(ratingBar.rating.toInt(), "Open dialog writing ATON")
        // A new watcher is added on each call; it enables OK only while the text is non-empty.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    setOkButtonEnabled(false)
                } else {
                    setOkButtonEnabled(true)
                }
            }
        })
    }

    fun setOkButtonEnabled(enable: Boolean) {
        okButton.isEnabled = enable
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Inflated with no parent; the bottom-sheet container becomes its parent in
        // setContentView.
        val view: View = View.inflate(context, R.layout.dialog_five_stars, null)
        // Must run first, since every later step uses the lateinit view fields.
        bindViews(view)
        setOkButtonEnabled(false)
        // First OK click goes through submitRating.
        clickType = ClickType.SEND_RATING
        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser -> ratingChanged(ratingBar, rating, fromUser) }
        okButton.setOnClickListener { view1: View -> onActionClick(view1) }
        cancelButton.setOnClickListener { view1: View -> onSkipClick(view1) }
        attachEditTouchListener()
        dialog.setContentView(view)
        // Only valid after setContentView, which places the view inside the sheet container whose
        // behavior controls hiding.
        val bottomSheet = view.parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending thanks-screen timer so its callback does not touch views after teardown.
        if (subscription != null) subscription!!.dispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A skip stores the flag, bumps the skip count and saves the current time in milliseconds.
        if (skipped) {
            ratingStorage.setSkipped(skipped)
            ratingStorage.registerSkip()
            ratingStorage.setSkipTime(System.currentTimeMillis())
        } else {
            ratingStorage.setSkipped(skipped)
        }
    }

    fun submitFeedback() {
        KeyboardHelper.hideKeyboard(editText)
        clickType = ClickType.SEND_OK
        skipped = false
        // The image stays shown from here on; the store path shows it too, so both end on the same
        // thanks layout.
        imageView.visibility = View.VISIBLE
        titleView.text = getString(R.string.five_stars_thanks_title)
        okButton.setText(getString(R.string.five_stars_button_ok))
        descriptionView.text = getString(R.string.five_stars_feedback_description)
        editText.visibility = View.GONE
        cancelButton.visibility = View.GONE
        // The text is still readable after the EditText is set to GONE.
        ProductAnalytics.logFeedback(editText.text?.toString())
        AccountAnalytics.logFeedback(editText.text?.toString())
    }

    fun closeDialog() {
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun submitRating() {
        // With whole stars, 1 to 3 lead to the feedback form and 4 or 5 to the store, e.g. 3 gives
        // feedback and 4 opens the store.
        if (ratingBar.rating <= 3) {
            showFeedbackForm()
        } else if (ratingBar.rating >= 4) {
            submitRatingAndOpenMarket()
        }
    }

    fun bindViews(view: View) {
        // Each lookup throws if the layout lacks the id.
        imageView = view.findViewById<ImageView>(R.id.five_star_dialog_image)!!
        titleView = view.findViewById<AppCompatTextView>(R.id.five_star_dialog_title)!!
        descriptionView = view.findViewById<AppCompatTextView>(R.id.five_star_dialog_description)!!
        ratingBar = view.findViewById<RatingBar>(R.id.five_star_dialog_rating_bar)!!
        editText = view.findViewById<EditText>(R.id.five_star_dialog_edit)!!
        okButton = view.findViewById<ActionButtonView>(R.id.five_star_dialog_btn_ok)!!
        cancelButton = view.findViewById<ActionButtonView>(R.id.five_star_dialog_btn_cancel)!!
    }

    fun attachEditTouchListener() {
        // Routes all touches on the text field through onEditTouch.
        editText.setOnTouchListener { view: View, event: MotionEvent ->
            onEditTouch(view, event)
        }
    }
}
